/*
 * Describes a user as a serializable bean: face, nick, user and IM ids, last login time with a
 * separate text form, a user state, and VIP state with an end time. Each field is set and read on
 * its own, so nothing keeps related fields consistent.
 */
package com.bellezo.youyu_fc_base.model.vo;

import java.io.Serializable;

public class UserVo implements Serializable {

    private String face;
    private String imId;
    /**
     * A raw long; loginTimeDesc is a separate string, and no code here derives one from the other,
     * so a setter changing one leaves the other as it was.
     */
    private long loginTime;
    private String loginTimeDesc;
    private String nick;
    private long userId;
    /**
     * Byte state codes whose values are not interpreted here; both read 0 until set.
     */
    private byte userState;
    /**
     * Reads 0 when unset, and nothing here compares it with vipState or the current time.
     */
    private long vipEndTime;
    private byte vipState;

    public String getFace() {
        return face;
    }

    public String getImId() {
        return imId;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }

    public byte getUserState() {
        return userState;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public byte getVipState() {
        return vipState;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTimeDesc(String loginTimeDesc) {
        this.loginTimeDesc = loginTimeDesc;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserState(byte userState) {
        this.userState = userState;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipState(byte vipState) {
        this.vipState = vipState;
    }
}
