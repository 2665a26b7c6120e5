/*
 * Stand-in for GSYVideoPlayer's VideoOptionModel (a library not served by Maven Central): one player
 * option (category, name, value). The stand-in decodes nothing, so options are only kept.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final int category;
    private final String name;
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
