/*
 * Groups a token with an IM id and an IM sign as three independent strings. Each stays null until
 * its setter runs, and no method checks that they belong together.
 */
package com.bellezo.youyu_fc_base.model.vo;

public class UserTokenVo {

    private String imId;
    private String imSign;
    private String token;

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }

    public String getToken() {
        return token;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
