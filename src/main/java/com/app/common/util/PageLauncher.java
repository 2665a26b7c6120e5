package com.app.common.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The "rate us" entry of the Me page: opens the rating page.
 */
public class PageLauncher {

    public static void open(Activity activity) {
        ARouter.getInstance().build("/app/evaluation_activity").navigation(activity);
    }
}
