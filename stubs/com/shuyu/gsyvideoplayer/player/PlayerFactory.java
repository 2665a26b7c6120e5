/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (a library not served by Maven Central): remembers the
 * playback kernel chosen. The stand-in's manager plays with no kernel.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }
}
