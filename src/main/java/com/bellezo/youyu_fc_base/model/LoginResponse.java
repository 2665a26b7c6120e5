/*
 * Adds a login token object to everything UserDetailResponse carries, so a login reply is read as
 * one object.
 */
package com.bellezo.youyu_fc_base.model;

import com.bellezo.youyu_fc_base.model.vo.UserTokenVo;

import java.io.Serializable;

public class LoginResponse extends UserDetailResponse implements Serializable {

    /**
     * token信息
     */
    private UserTokenVo userTokenVo;

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }
}
