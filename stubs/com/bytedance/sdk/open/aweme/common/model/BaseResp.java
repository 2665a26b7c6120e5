/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here):
 * Douyin's answer to a request.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    /** 0 done, -1 failed, -2 cancelled by the user. */
    public int errorCode;
    public String errorMsg;

    /** 2 authorization, 4 share. */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
