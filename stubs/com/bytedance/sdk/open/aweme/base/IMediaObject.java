/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): the
 * images or video a share publishes.
 */
package com.bytedance.sdk.open.aweme.base;

import java.io.File;
import java.util.List;

public interface IMediaObject {
    /** Whether Douyin could read the media. */
    boolean checkArgs();

    /** Every path names an existing file, and there is at least one. */
    static boolean filesExist(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return false;
        }
        for (String path : paths) {
            if (path == null || !new File(path).isFile()) {
                return false;
            }
        }
        return true;
    }
}
