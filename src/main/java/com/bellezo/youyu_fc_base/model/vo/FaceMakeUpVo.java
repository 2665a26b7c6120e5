package com.bellezo.youyu_fc_base.model.vo;

/**
 * One make-up item. faceMakeUpIp, resourceType and strength are sent back as the parameters of
 * the make-up request. effectUrl and hadRewardAd are set by the app, not by the
 * server.
 */
public class FaceMakeUpVo {

    private String alias;
    /**
     * Result of the last make-up with this item, null until it has loaded.
     */
    private String effectUrl;
    private long faceMakeUpIp;
    /**
     * 看过广告，有广告奖励
     */
    private boolean hadRewardAd;
    private boolean hasVip;
    private int resourceType;
    /**
     * Kept as a float so both whole and fractional values parse. Sent back through String.valueOf,
     * a whole value reads as e.g. "1.0".
     */
    private float strength;

    public String getAlias() {
        return alias;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public long getFaceMakeUpIp() {
        return faceMakeUpIp;
    }

    public int getResourceType() {
        return resourceType;
    }

    public float getStrength() {
        return strength;
    }

    public boolean isHadRewardAd() {
        return hadRewardAd;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public void setHadRewardAd(boolean hadRewardAd) {
        this.hadRewardAd = hadRewardAd;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }
}
