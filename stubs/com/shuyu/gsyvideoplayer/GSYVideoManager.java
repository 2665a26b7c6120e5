/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (a library not served by Maven Central): the one
 * shared manager that players use unless they name their own. Its static calls act on the player
 * it currently reports to.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Pauses the current player. */
    public static void onPause() {
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current player if it was paused. */
    public static void onResume() {
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Returns the current player to its start state and drops the playback. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null) {
            player.onCompletion();
        }
        instance().setListener(null);
        instance().releaseMediaPlayer();
    }
}
