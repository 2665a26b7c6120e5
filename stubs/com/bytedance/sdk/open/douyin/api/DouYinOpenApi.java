/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): the
 * app's line to Douyin.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    boolean authorize(Authorization.Request request);

    boolean share(Share.Request request);

    boolean isAppInstalled();

    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
