/*
 * One picture queued for handling, carrying its unique id, its URL, whether the user is a member
 * and whether an ad reward was earned. It is Serializable so the queued item can be stored or
 * passed as one value.
 */
package com.bellezo.youyu_fc_base.model;

import java.io.Serializable;

public class WaitForHandle implements Serializable {
    //唯一id
    private long modelHandleId;
    //是否是会员
    private boolean hasVip;
    //图片路径
    private String picUrl;
    //看过广告，有广告奖励
    private boolean hadAdReward;

    /**
     * hadAdReward is not a constructor argument, so it starts false until setHadAdReward is
     * called.
     */
    public WaitForHandle(long modelHandleId, boolean hasVip, String picUrl) {
        this.modelHandleId = modelHandleId;
        this.hasVip = hasVip;
        this.picUrl = picUrl;
    }

    public long getModelHandleId() {
        return modelHandleId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * 获取 hadAdReward
     *
     * @return hadAdReward hadAdReward
     */
    public boolean isHadAdReward() {
        return hadAdReward;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    /**
     * 设置 hadAdReward
     */
    public void setHadAdReward(boolean hadAdReward) {
        this.hadAdReward = hadAdReward;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setModelHandleId(long modelHandleId) {
        this.modelHandleId = modelHandleId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
