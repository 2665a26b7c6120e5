/*
 * Dialog that, in onCreate, writes "v" plus AppUtils.getVersionName into its version text (1.2.0
 * shows as v1.2.0) and closes when its close text is tapped.
 */
package com.app.info.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.bellezo.fachange.R;

import app.common.AppUtils;

/**
 * "About us": the app's name and version.
 */
public class AboutDialog extends Dialog {

    public AboutDialog(Activity activity) {
        // Cancelable is left at the Dialog default, so back closes it as well as the close text.
        super(activity, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);
        TextView versionText = findViewById(R.id.about_version_text);
        versionText.setText(String.format("v%s", AppUtils.getVersionName(getContext())));
        findViewById(R.id.about_close_text).setOnClickListener(v -> dismiss());
    }
}
