package com.bellezo.youyu_fc_base.model.vo;

/**
 * One banner page. For video banners imageUrl holds the video address and coverUrl its cover
 * image; for picture banners imageUrl is the picture.
 */
public class BannerVo {

    private String coverUrl;
    private String detail;
    private String imageUrl;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetail() {
        return detail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
