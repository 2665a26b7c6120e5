package app.lib.base.util;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import app.common.AppStore;

/**
 * Bookkeeping when the main screen comes back: the time it resumed, and whether notifications are
 * still allowed (AppStore.isNotifyEnabled).
 */
public class ResumeHelper {

    private static final ResumeHelper INSTANCE = new ResumeHelper();

    private long lastResumeTime;

    public static ResumeHelper getInstance() {
        return INSTANCE;
    }

    public void update() {
        lastResumeTime = System.currentTimeMillis();
    }

    public static void check(Activity activity) {
        AppStore.isNotifyEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }
}
