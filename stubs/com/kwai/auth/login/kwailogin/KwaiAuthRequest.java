/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): a sign-in request.
 */
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    private String state;
    private String authMode;

    public String getState() {
        return state;
    }

    public String getAuthMode() {
        return authMode;
    }

    public static class Builder {
        private final KwaiAuthRequest request = new KwaiAuthRequest();

        public Builder setState(String state) {
            request.state = state;
            return this;
        }

        /** "code": the answer is an auth code. */
        public Builder setAuthMode(String authMode) {
            request.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            return this;
        }

        public KwaiAuthRequest build() {
            return request;
        }
    }
}
