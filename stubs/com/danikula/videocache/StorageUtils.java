/*
 * Stand-in for AndroidVideoCache's StorageUtils as GSYVideoPlayer bundles it (not served by Maven
 * Central): the directory the cached videos are written to.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public final class StorageUtils {

    private static final String INDIVIDUAL_DIR_NAME = "video-cache";

    /** The "video-cache" directory under the app's cache directory, made when missing. */
    public static File getIndividualCacheDirectory(Context context) {
        File dir = new File(context.getCacheDir(), INDIVIDUAL_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
