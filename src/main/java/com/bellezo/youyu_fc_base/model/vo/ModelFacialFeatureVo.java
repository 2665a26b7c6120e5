package com.bellezo.youyu_fc_base.model.vo;

import android.graphics.Bitmap;

/**
 * One facial-feature template. bitmap and hadRewardAd are set by the app; bitmap is transient, so
 * it is never written to JSON or serialized.
 */
public class ModelFacialFeatureVo {

    /**
     * Result image of this template, null until it has been made.
     */
    private transient Bitmap bitmap;
    /**
     * 看过广告，有广告奖励
     */
    private boolean hadRewardAd;
    private boolean hasVip;
    private String icon;
    private long modelFacialFeatureId;
    private String title;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getIcon() {
        return icon;
    }

    public long getModelFacialFeatureId() {
        return modelFacialFeatureId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHadRewardAd() {
        return hadRewardAd;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHadRewardAd(boolean hadRewardAd) {
        this.hadRewardAd = hadRewardAd;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
