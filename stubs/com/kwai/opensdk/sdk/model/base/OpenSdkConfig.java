/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): what to do when the Kuaishou app is missing or too old. Nothing here opens the Kuaishou
 * app or its market page, so the choices are not used.
 */
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    public static class Builder {
        private final OpenSdkConfig config = new OpenSdkConfig();

        public Builder setGoToMargetAppNotInstall(boolean value) {
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            return this;
        }

        public OpenSdkConfig build() {
            return config;
        }
    }
}
