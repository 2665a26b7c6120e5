package com.bellezo.youyu_fc_base.model.vo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * One background. Items from the server carry only imageUrl and the VIP flags. The local default
 * item is built from a file path and carries a decoded bitmap instead, which callers check first.
 * bitmap is transient, so it is never written to JSON or serialized.
 */
public class BackgroundImageVo {

    private transient Bitmap bitmap;
    /**
     * 看过广告，有广告奖励
     */
    private boolean hadRewardAd;
    private boolean hasVip;
    private String imageUrl;

    public BackgroundImageVo() {
    }

    /**
     * Decodes the file at path on the calling thread. A null path or an unreadable file leaves
     * bitmap null, and imageUrl stays null either way.
     */
    public BackgroundImageVo(String path) {
        if (path != null) {
            this.bitmap = BitmapFactory.decodeFile(path);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
