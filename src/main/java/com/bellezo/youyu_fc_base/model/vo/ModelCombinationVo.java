package com.bellezo.youyu_fc_base.model.vo;

/**
 * One recommended effect. picHeight and square are derived from specs by the presenter and travel
 * with the item when the list is turned into JSON. Only hasVideo 1 counts as a video item.
 */
public class ModelCombinationVo {

    private String coverUrl;
    private int hasVideo;
    private boolean hasVip;
    private long modelCombinationId;
    private int picHeight;
    private String sourceUrl;
    private String specs;
    private boolean square;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public long getModelCombinationId() {
        return modelCombinationId;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSpecs() {
        return specs;
    }

    public String getTitle() {
        return title;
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

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setModelCombinationId(long modelCombinationId) {
        this.modelCombinationId = modelCombinationId;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
