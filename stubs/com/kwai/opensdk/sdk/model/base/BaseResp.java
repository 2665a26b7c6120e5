/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): Kuaishou's answer to a share request.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    /** 1 done, -1 cancelled, -1010 invalid request. */
    public int errorCode;
    public String errorMsg;
    public String transaction;
    public String platform;
    private final String command;

    public BaseResp(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
