/*
 * Stand-in for GSYVideoPlayer's Debuger (a library not served by Maven Central): its error log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfError(String info) {
        Log.e(TAG, info);
    }
}
