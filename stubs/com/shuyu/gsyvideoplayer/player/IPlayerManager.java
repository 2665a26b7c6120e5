/*
 * Stand-in for GSYVideoPlayer's IPlayerManager (a library not served by Maven Central): the type of a
 * playback kernel. The stand-in decodes nothing, so a kernel is only named, never run.
 */
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
