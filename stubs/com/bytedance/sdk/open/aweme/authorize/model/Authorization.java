/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): the
 * sign-in request and its answer.
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request extends BaseReq {
        /** Comma-separated permissions, e.g. "user_info". */
        public String scope;
    }

    public static class Response extends BaseResp {
        /** The auth code the app's server trades for an access token. */
        public String authCode;

        @Override
        public int getType() {
            return 2;
        }
    }
}
