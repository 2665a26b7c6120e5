/*
 * Holds the WeChat SDK PayReq and order number of a created order; PayOrderResultModel has these
 * same two fields plus a sign.
 */
package com.bellezo.youyu_fc_base.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayModel {
    private PayReq weprepay;
    private long orderNum;

    public long getOrderNum() {
        return orderNum;
    }

    public PayReq getWeprepay() {
        return weprepay;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setWeprepay(PayReq weprepay) {
        this.weprepay = weprepay;
    }
}
