/*
 * Carries one face-swap template from the server response to the list: its cover image and video
 * URLs, id, VIP flag and spec string. Every field has a plain getter and setter. A value the
 * server leaves out keeps the Java default: null for strings, 0 for numbers, false for flags.
 */
package com.bellezo.youyu_fc_base.model.vo;

/**
 * One face-swap template. picHeight and square are not sent by the server: the presenter derives
 * them from specs ("width∶height") before the list is shown.
 */
public class GalbeRioVo {

    private String coverUrl;
    private String coverVideoUrl;
    private long faceWapId;
    private boolean hasVip;
    /**
     * Stays 0 until setPicHeight is called, so anything sized from it before then gets zero
     * height.
     */
    private int picHeight;
    private String specs;
    private boolean square;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public long getFaceWapId() {
        return faceWapId;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public String getSpecs() {
        return specs;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public boolean isSquare() {
        return square;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setFaceWapId(long faceWapId) {
        this.faceWapId = faceWapId;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }
}
