/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): keeps the app id it is started
 * with.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
