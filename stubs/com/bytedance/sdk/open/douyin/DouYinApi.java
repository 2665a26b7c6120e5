/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here).
 * authorize and share answer as Douyin does, by starting the app's
 * <package>.douyinapi.DouYinEntryActivity with the answer in the Intent; handleIntent reads it
 * back. Sign-in answers an auth code made from the request, share answers success when the media
 * files exist.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.util.Locale;

class DouYinApi implements DouYinOpenApi {

    private static final String KEY_TYPE = "douyin_type";
    private static final String KEY_ERROR_CODE = "douyin_error_code";
    private static final String KEY_ERROR_MSG = "douyin_error_msg";
    private static final String KEY_AUTH_CODE = "douyin_auth_code";
    private static int authCount;

    private final Activity activity;
    private final String clientKey;

    DouYinApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public boolean authorize(Authorization.Request request) {
        if (request == null || request.scope == null || request.scope.isEmpty()) {
            return false;
        }
        Intent answer = answer(2, 0, null);
        // The real SDK gets the auth code from Douyin; this stub builds it locally from the hash
        // of client key and scope in hex plus a four-digit running count.
        answer.putExtra(KEY_AUTH_CODE, String.format(Locale.US, "%08x%04d",
                (clientKey + "|" + request.scope).hashCode(), ++authCount));
        activity.startActivity(answer);
        return true;
    }

    @Override
    public boolean share(Share.Request request) {
        if (request == null) {
            return false;
        }
        boolean readable = request.mMediaContent != null && request.mMediaContent.mMediaObject != null
                && request.mMediaContent.mMediaObject.checkArgs();
        activity.startActivity(readable ? answer(4, 0, null) : answer(4, -1, "媒体文件不存在"));
        return true;
    }

    private Intent answer(int type, int errorCode, String errorMsg) {
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), activity.getPackageName() + ".douyinapi.DouYinEntryActivity");
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_ERROR_CODE, errorCode);
        intent.putExtra(KEY_ERROR_MSG, errorMsg);
        return intent;
    }

    @Override
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) {
            return false;
        }
        int type = intent == null ? 0 : intent.getIntExtra(KEY_TYPE, 0);
        BaseResp resp;
        if (type == 2) {
            Authorization.Response auth = new Authorization.Response();
            auth.authCode = intent.getStringExtra(KEY_AUTH_CODE);
            resp = auth;
        } else if (type == 4) {
            resp = new Share.Response();
        } else {
            handler.onErrorIntent(intent);
            return false;
        }
        resp.errorCode = intent.getIntExtra(KEY_ERROR_CODE, -1);
        resp.errorMsg = intent.getStringExtra(KEY_ERROR_MSG);
        handler.onResp(resp);
        return true;
    }
}
