/*
 * Holds switches and limits as a mutable bean: app-score, "as" and share flags, a default time
 * unit type, image size and quality limits, a pay mode, and lists of pay, share and login type
 * codes. Values only pass through getters and setters, and no method checks or relates them. Unset
 * numbers read 0 and unset lists read null.
 */
package com.bellezo.youyu_fc_base.model.vo;

import java.util.List;

public class SwitchConfigVo {

    /**
     * The only field with a non-default start value, so app scoring reads as on until
     * setHasAppScore(false) is called; hasAs and hasShare start false.
     */
    private boolean hasAppScore = true;
    private boolean hasAs;
    private boolean hasShare;
    private int defaultTimeUnitType;
    private int imageMaxWidth;
    private int imageMaxSize;
    /**
     * A float with no range check in the setter; any value passed in, including negatives, is
     * stored as given.
     */
    private float imageAndroidQuality;
    private int payMode;
    /**
     * Integer codes whose meaning is defined elsewhere; all three lists are null until set, and
     * their getters return null rather than an empty list.
     */
    private List<Integer> payTypes;
    private List<Integer> shareTypes;
    private List<Integer> loginTypes;

    public int getDefaultTimeUnitType() {
        return defaultTimeUnitType;
    }

    public float getImageAndroidQuality() {
        return imageAndroidQuality;
    }

    public int getImageMaxSize() {
        return imageMaxSize;
    }

    public int getImageMaxWidth() {
        return imageMaxWidth;
    }

    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public int getPayMode() {
        return payMode;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public List<Integer> getShareTypes() {
        return shareTypes;
    }

    /**
     * Under JavaBean naming, the isHasAppScore and setHasAppScore pair describes a property named
     * "hasAppScore", which matches the field. The same holds for hasAs and hasShare.
     */
    public boolean isHasAppScore() {
        return this.hasAppScore;
    }

    public boolean isHasAs() {
        return this.hasAs;
    }

    public boolean isHasShare() {
        return this.hasShare;
    }

    public void setDefaultTimeUnitType(int defaultTimeUnitType) {
        this.defaultTimeUnitType = defaultTimeUnitType;
    }

    public void setHasAppScore(boolean hasAppScore) {
        this.hasAppScore = hasAppScore;
    }

    public void setHasAs(boolean hasAs) {
        this.hasAs = hasAs;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public void setImageAndroidQuality(float imageAndroidQuality) {
        this.imageAndroidQuality = imageAndroidQuality;
    }

    public void setImageMaxSize(int imageMaxSize) {
        this.imageMaxSize = imageMaxSize;
    }

    public void setImageMaxWidth(int imageMaxWidth) {
        this.imageMaxWidth = imageMaxWidth;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public void setShareTypes(List<Integer> shareTypes) {
        this.shareTypes = shareTypes;
    }
}
