/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (a library not served by Maven Central): where the
 * playback kernel is chosen. The stand-in's manager plays with no kernel, so the choice is not used.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
    }
}
