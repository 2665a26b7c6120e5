package com.bellezo.youyu_fc_base.model;

import com.bellezo.youyu_fc_base.model.vo.UserVo;

import java.io.Serializable;

/**
 * User details as the server returns them. LoginResponse extends this class, so userVo is also
 * part of every stored login. userVo is null until set.
 */
public class UserDetailResponse implements Serializable {

    /**
     * 用户信息
     */
    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
