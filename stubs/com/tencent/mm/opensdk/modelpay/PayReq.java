/*
 * Stand-in for the WeChat OpenSDK (a payment service, not rebuilt here): the payment request the
 * server prepares for the WeChat app.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
