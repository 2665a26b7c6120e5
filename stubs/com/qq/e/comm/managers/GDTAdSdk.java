/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): starting it needs nothing, so the
 * app id it is started with is not used.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
