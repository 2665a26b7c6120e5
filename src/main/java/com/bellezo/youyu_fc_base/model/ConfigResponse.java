/*
 * Gathers the app's configuration sections into one reply object: advert, login, other, instant
 * messaging, chat id and switch settings, plus a video handling type. Each section is a separate
 * value object set on its own, so any section not set stays null and callers must check before
 * use.
 */
package com.bellezo.youyu_fc_base.model;

import com.bellezo.youyu_fc_base.model.vo.AdvertConfigVo;
import com.bellezo.youyu_fc_base.model.vo.ChatIdVo;
import com.bellezo.youyu_fc_base.model.vo.LoginConfigVo;
import com.bellezo.youyu_fc_base.model.vo.OtherConfigVo;
import com.bellezo.youyu_fc_base.model.vo.SwitchConfigVo;
import com.bellezo.youyu_fc_base.model.vo.TxImVo;

public class ConfigResponse {
    private AdvertConfigVo configVo;
    private LoginConfigVo loginConfigVo;
    private OtherConfigVo otherConfigVo;
    private TxImVo txImVo;
    private ChatIdVo chatIdVo;
    private SwitchConfigVo sConfigVo;
    /**
     * Sent as the videoHandleType of a video synthesis request. It stays 0 when the config has no
     * such key.
     */
    private int videoHandleType;

    /**
     * The getters and setters below store and return references as given, with no checks or
     * defaults.
     */
    public ChatIdVo getChatIdVo() {
        return chatIdVo;
    }

    public AdvertConfigVo getConfigVo() {
        return configVo;
    }

    public LoginConfigVo getLoginConfigVo() {
        return loginConfigVo;
    }

    public OtherConfigVo getOtherConfigVo() {
        return otherConfigVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    /**
     * No setter is declared, so this field can be written only from inside the class or by
     * reflection.
     */
    public int getVideoHandleType() {
        return videoHandleType;
    }

    /**
     * The lowercase s after get keeps the JavaBeans property name equal to the field name
     * sConfigVo; the setter below follows the same pattern.
     */
    public SwitchConfigVo getsConfigVo() {
        return sConfigVo;
    }

    public void setChatIdVo(ChatIdVo chatIdVo) {
        this.chatIdVo = chatIdVo;
    }

    public void setConfigVo(AdvertConfigVo configVo) {
        this.configVo = configVo;
    }

    public void setLoginConfigVo(LoginConfigVo loginConfigVo) {
        this.loginConfigVo = loginConfigVo;
    }

    public void setOtherConfigVo(OtherConfigVo otherConfigVo) {
        this.otherConfigVo = otherConfigVo;
    }

    public void setTxImVo(TxImVo txImVo) {
        this.txImVo = txImVo;
    }

    public void setsConfigVo(SwitchConfigVo sConfigVo) {
        this.sConfigVo = sConfigVo;
    }
}
