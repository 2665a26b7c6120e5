package com.bellezo.youyu_fc_base.model.vo;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One effect model of a multi-type list. Items parsed from the server keep itemType 0 (a model);
 * the list adds its "more" (1) and "previous" (2) entries with the int constructor, and those carry
 * no other data. Serializable without a declared serialVersionUID, because a selected model is
 * passed back as an extra; bitmap is transient, so it is never written to JSON or serialized.
 */
public class ModelVo implements MultiItemEntity, Serializable {

    /**
     * Result image made with this model, null until it has been made.
     */
    private transient Bitmap bitmap;
    private String coverUrl;
    /**
     * 看过广告，有广告奖励
     */
    private boolean hadRewardAd;
    private boolean hasVip;
    private int itemType;
    private long modelId;
    /**
     * Type 3 opens the facial-features editor; other types open the background editor.
     */
    private int modelType;

    public ModelVo() {
    }

    public ModelVo(int itemType) {
        this.itemType = itemType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    //条目类型 0：模板，1：更多，2：上一页
    @Override
    public int getItemType() {
        return itemType;
    }

    public long getModelId() {
        return modelId;
    }

    public int getModelType() {
        return modelType;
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHadRewardAd(boolean hadRewardAd) {
        this.hadRewardAd = hadRewardAd;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }
}
