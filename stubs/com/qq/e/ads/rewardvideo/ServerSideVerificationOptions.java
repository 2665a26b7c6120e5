/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): the user id and data the ad
 * server would pass on to the app's server when it rewards. Only the user id goes into the reward.
 */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        this.userId = builder.userId;
    }

    public static class Builder {
        private String userId;

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
