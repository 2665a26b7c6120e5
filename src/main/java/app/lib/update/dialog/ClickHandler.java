/*
 * Built from the activity and the update response. onCreate reads the response to fill the version
 * line and to choose which buttons show; update goes through onUpdate, ignore through
 * AppStore.ignoreAppVersion, and close through AppStore.saveVersionDialogTime.
 */
package app.lib.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellezo.fc_download_module.R;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;

import app.common.AppStore;
import app.common.ToastUtils;

/**
 * The "new version" dialog. "Update now" opens the download address; a forced update (forceType 2)
 * can't be closed or ignored. Closing remembers the time, so the reminder waits remindTime;
 * ignoring stops it for this version.
 */
public class ClickHandler extends Dialog {

    private final Activity activity;
    private final AppUpdateResponse response;

    public ClickHandler(Activity activity, AppUpdateResponse response) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        // Only forceType 2 counts as forced; any other value shows the ignore and close buttons.
        boolean forced = response.getForceType() == 2;
        // Not cancelable even for optional updates, so back and outside taps never close it; only
        // the buttons do.
        setCancelable(false);
        ((TextView) findViewById(R.id.update_version_text)).setText(String.format("发现新版本 v%s", response.getVersion()));
        findViewById(R.id.update_now_text).setOnClickListener(this::onUpdate);
        View ignore = findViewById(R.id.ignore_version_text);
        View close = findViewById(R.id.update_close_image);
        ignore.setVisibility(forced ? View.GONE : View.VISIBLE);
        close.setVisibility(forced ? View.GONE : View.VISIBLE);
        ignore.setOnClickListener(v -> {
            AppStore.ignoreAppVersion();
            dismiss();
        });
        close.setOnClickListener(v -> {
            AppStore.saveVersionDialogTime();
            dismiss();
        });
    }

    private void onUpdate(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the address, a toast shows, and an optional update is still
            // dismissed below.
            ToastUtils.show(activity, "无法打开下载地址");
        }
        // A forced update keeps the dialog up after launching the address, so on returning to the
        // app the user still sees it with no way out.
        if (response.getForceType() != 2) {
            dismiss();
        }
    }
}
