/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): a share request.
 */
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray;

    /** The Kuaishou apps that may take the request, e.g. "kwai_app". */
    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    public abstract String getCommand();
}
