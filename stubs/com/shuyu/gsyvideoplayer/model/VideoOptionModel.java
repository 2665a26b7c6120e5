/*
 * Stand-in for GSYVideoPlayer's VideoOptionModel (a library not served by Maven Central): one player
 * option (category, name, value). The stand-in decodes nothing, so options are not used.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    public VideoOptionModel(int category, String name, int value) {
    }
}
