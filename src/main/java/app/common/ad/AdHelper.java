package app.common.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Ad state checks.
 */
public class AdHelper {

    /**
     * 激励广告是否可以展示: the ad was created, has loaded when requireLoaded is set, and the page
     * that shows it is still alive.
     */
    public static boolean isReady(Context context, boolean loaded, boolean created, boolean requireLoaded) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        return created && (loaded || !requireLoaded);
    }
}
