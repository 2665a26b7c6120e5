/*
 * Stand-in for the WeChat OpenSDK (sign-in, share and pay through the WeChat app, not rebuilt
 * here): a request sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** 1 sign-in, 2 share, 5 pay. */
    public abstract int getType();

    /** Whether WeChat would accept the request. */
    public abstract boolean checkArgs();
}
