/*
 * Serializable pair of a video path and a time value, held in public fields, with a toString that
 * prints both.
 */
package com.bellezo.youyu_fc_base.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
