package com.bellezo.youyu_fc_base.model;

/**
 * Update information. An instance made with the no-arg constructor has a null url, which callers
 * read as "no update available".
 */
public class AppUpdateResponse {

    /**
     * 更新类型 1：提醒更新，2：强制更新，其余不弹窗
     */
    private int forceType;
    /**
     * Added to System.currentTimeMillis() by AppStore, so it must be in milliseconds.
     */
    private long remindTime;
    //下载地址
    private String url;
    //版本号
    private String version;

    public int getForceType() {
        return forceType;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setForceType(int forceType) {
        this.forceType = forceType;
    }
}
