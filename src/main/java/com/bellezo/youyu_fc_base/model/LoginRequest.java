package com.bellezo.youyu_fc_base.model;

import java.io.Serializable;

/**
 * Login payload. Fields keep their defaults until set (null for strings, 0 for ints), so an unset
 * loginType, ccode or sex reads as 0, not as absent.
 */
public class LoginRequest implements Serializable {
    /**
     * code
     */
    private String code;
    /**
     * 登录方式
     */
    private int ccode;
    /**
     * 登录类型
     */
    private int loginType;
    /**
     * 用户标识
     */
    private String identification;
    /**
     * 用户昵称
     */
    private String nick;
    /**
     * 用户头像
     */
    private String face;
    /**
     * 用户性别
     */
    private int sex;


    /**
     * 获取 ccode
     *
     * @return ccode ccode
     */
    public int getCcode() {
        // ccode is the int documented as the login method. code is a separate String field; the
        // names differ by one letter.
        return ccode;
    }

    /**
     * 获取 code
     *
     * @return code code
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取 face
     *
     * @return face face
     */
    public String getFace() {
        return face;
    }

    /**
     * 获取 identification
     *
     * @return identification identification
     */
    public String getIdentification() {
        return identification;
    }

    /**
     * 获取 loginType
     *
     * @return loginType loginType
     */
    public int getLoginType() {
        return loginType;
    }

    /**
     * 获取 nick
     *
     * @return nick nick
     */
    public String getNick() {
        return nick;
    }

    /**
     * 获取 sex
     *
     * @return sex sex
     */
    public int getSex() {
        // sex is a plain int with no range check, so setSex keeps any value it is given.
        return sex;
    }

    /**
     * 设置 ccode
     */
    public void setCcode(int ccode) {
        this.ccode = ccode;
    }

    /**
     * 设置 code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 设置 face
     */
    public void setFace(String face) {
        this.face = face;
    }

    /**
     * 设置 identification
     */
    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * 设置 loginType
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * 设置 nick
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * 设置 sex
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}
