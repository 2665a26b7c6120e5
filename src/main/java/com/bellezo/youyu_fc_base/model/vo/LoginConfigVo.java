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
}
