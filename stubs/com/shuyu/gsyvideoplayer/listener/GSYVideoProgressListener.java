/*
 * Stand-in for GSYVideoPlayer's progress listener (a library not served by Maven Central): called
 * while a player plays, with the progress and buffer in percent and the position and duration in ms.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
