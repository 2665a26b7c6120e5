/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): the
 * share request and its answer.
 */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
    }

    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return 4;
        }
    }
}
