/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (a library not served by Maven Central): the global show
 * (scaling) type and render type. The stand-in renders no frames: the show type set is not used and
 * the render type stays TEXTURE.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Default scaling: fit the video in the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    /** Render through a TextureView, the default render type. */
    public static final int TEXTURE = 0;

    public static void setShowType(int type) {
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
