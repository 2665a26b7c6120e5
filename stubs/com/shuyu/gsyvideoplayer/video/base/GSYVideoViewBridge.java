/*
 * Stand-in for GSYVideoPlayer's GSYVideoViewBridge (a library not served by Maven Central): what a
 * player asks of the manager that holds its playback.
 */
package com.shuyu.gsyvideoplayer.video.base;

import java.io.File;

public interface GSYVideoViewBridge {

    /** The player the manager reports to, or null. */
    GSYBaseVideoPlayer listener();

    void setListener(GSYBaseVideoPlayer listener);

    /** Opens the url; the listener's onPrepared follows on the main looper. */
    void prepare(String url, boolean looping, boolean cache, File cachePath);

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void releaseMediaPlayer();
}
