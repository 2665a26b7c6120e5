/*
 * Carries an order reply: the WeChat SDK PayReq that starts the payment, the order number and a
 * sign string. It matches WeChatPayModel except for the sign.
 */
package com.bellezo.youyu_fc_base.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class PayOrderResultModel {
    private PayReq weprepay;
    private long orderNum;
    private String sign;

    public long getOrderNum() {
        return orderNum;
    }

    public String getSign() {
        return sign;
    }

    public PayReq getWeprepay() {
        return weprepay;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWeprepay(PayReq weprepay) {
        this.weprepay = weprepay;
    }
}
