/*
 * Stand-in for the WeChat OpenSDK (sign-in, share and pay through the WeChat app, not rebuilt
 * here): makes the app's line to WeChat.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.function.ToIntFunction;

public class WXAPIFactory {

    /**
     * Decides the errCode of a payment's answer. Billing is not rebuilt: it answers -2 (cancelled,
     * unpaid); only test code may set another answer.
     */
    public static ToIntFunction<PayReq> payAnswer = req -> -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context, appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }
}
