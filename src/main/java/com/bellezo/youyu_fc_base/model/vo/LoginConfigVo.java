package com.bellezo.youyu_fc_base.model.vo;

/**
 * Keys for third-party sign-in and sharing. All four strings are null until set.
 */
public class LoginConfigVo {

    private String qqAppId;
    private String tiktokClientKey;
    private String wechatAppId;
    private String wechatAppSecret;

    public String getQqAppId() {
        return qqAppId;
    }

    public String getTiktokClientKey() {
        return tiktokClientKey;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setTiktokClientKey(String tiktokClientKey) {
        this.tiktokClientKey = tiktokClientKey;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }
}
