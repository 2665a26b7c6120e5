/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): the request that publishes one picture.
 */
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SinglePicturePublish {

    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;

        @Override
        public String getCommand() {
            return "single_picture_publish";
        }
    }
}
