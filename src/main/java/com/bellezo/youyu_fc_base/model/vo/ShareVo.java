package com.bellezo.youyu_fc_base.model.vo;

/**
 * Share content. The four strings are stored as given and are null until set.
 */
public class ShareVo {

    private String content;
    private String imageUrl;
    private String targetUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
