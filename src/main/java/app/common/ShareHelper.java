package app.common;

import android.app.Activity;
import android.content.Intent;

import com.bellezo.youyu_fc_base.R;

/**
 * Recommends the app to a friend through the phone's share sheet.
 */
public class ShareHelper {

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text, activity.getString(R.string.app_name)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }
}
