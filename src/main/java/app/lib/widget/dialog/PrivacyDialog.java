/*
 * Constructed with the activity and an ActionListener. onCreate builds the body from a string
 * resource with RichTextUtils, coloured with colorAccent, and each of the two buttons dismisses
 * the dialog and then reports one choice to the listener.
 */
package app.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bellezo.fachange.R;

import app.common.RichTextUtils;

/**
 * The privacy consent of a first launch: the protocols can be opened from its text; the user
 * agrees or refuses, and can't dismiss it otherwise.
 */
public class PrivacyDialog extends Dialog {

    public interface ActionListener {
        void onAgree();

        void onRefuse();
    }

    private final Activity activity;
    private final ActionListener listener;

    public PrivacyDialog(Activity activity, ActionListener listener) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        TextView content = findViewById(R.id.privacy_content_text);
        content.setText(RichTextUtils.createRichText(activity, activity.getString(R.string.privacy_dialog_content), false, R.color.colorAccent));
        // Taps reach clickable spans in the text only when LinkMovementMethod is set.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.privacy_agree_text).setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already gone, so it can
            // finish the activity or show other UI.
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.privacy_refuse_text).setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
    }
}
