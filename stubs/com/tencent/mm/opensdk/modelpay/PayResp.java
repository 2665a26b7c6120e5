/*
 * Stand-in for the WeChat OpenSDK (a payment service, not rebuilt here): WeChat's answer to a
 * payment request.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
