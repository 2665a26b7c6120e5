/*
 * Describes one target as a bean with an image URL, a title, a target string and a byte type code.
 * Nothing here interprets the code or ties it to the target string.
 */
package com.bellezo.youyu_fc_base.model.vo;

public class TargetVo {

    private String imageUrl;
    private String target;
    /**
     * As a byte, the type code can only hold values from -128 to 127, and it reads 0 when unset.
     */
    private byte targetType;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public byte getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(byte targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
