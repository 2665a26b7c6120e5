/*
 * Item of a selection list with detail text, an optional position, an image URL and a title. The
 * two-argument constructor fills only detail and the image URL.
 */
package com.bellezo.youyu_fc_base.model;

public class SelectModel {
    private String detail;
    /**
     * Boxed Integer, so it stays null when never set; unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer pos;
    private String posImageUrl;
    //标题
    private String title;

    public SelectModel() {
    }

    /**
     * Leaves pos and title null; set them afterwards when needed.
     */
    public SelectModel(String detail,String posImageUrl) {
        this.detail = detail;
        this.posImageUrl = posImageUrl;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * 获取 pos
     *
     * @return pos pos
     */
    public Integer getPos() {
        return pos;
    }

    /**
     * 获取 posImageUrl
     *
     * @return posImageUrl posImageUrl
     */
    public String getPosImageUrl() {
        return posImageUrl;
    }

    /**
     * 获取 title
     *
     * @return title title
     */
    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * 设置 pos
     */
    public void setPos(Integer pos) {
        this.pos = pos;
    }

    /**
     * 设置 posImageUrl
     */
    public void setPosImageUrl(String posImageUrl) {
        this.posImageUrl = posImageUrl;
    }

    /**
     * 设置 title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
