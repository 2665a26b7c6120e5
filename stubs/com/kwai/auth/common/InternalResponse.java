/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): a sign-in answer.
 */
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;

    public InternalResponse(String code) {
        this.code = code;
    }

    /** The auth code the app's server trades for an access token. */
    public String getCode() {
        return code;
    }
}
