/*
 * Stand-in for the WeChat OpenSDK (sign-in, share and pay through the WeChat app, not rebuilt
 * here): WeChat's answer to a request.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** 0 done, -2 cancelled by the user, -3 sending failed. */
    public int errCode;
    public String errStr;
    public String transaction;

    /** 1 sign-in, 2 share, 5 pay. */
    public abstract int getType();
}
