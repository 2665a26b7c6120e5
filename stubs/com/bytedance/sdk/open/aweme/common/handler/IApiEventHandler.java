/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here):
 * receives what Douyin sends back to the app.
 */
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The Intent carried no answer that could be read. */
    void onErrorIntent(Intent intent);
}
