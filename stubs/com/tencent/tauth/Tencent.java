/*
 * Stand-in for the QQ Open SDK (sign-in and share through the QQ app, not rebuilt here). login
 * answers an open id and access token made from the app id and a count; shareToQQ checks the
 * request and answers success or an error. Answers come on the main looper.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Tencent {

    private static int loginCount;

    private final String appId;
    private final QQToken token;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        this.appId = appId;
        this.token = new QQToken(appId);
    }

    /** null without an app id, as QQ cannot be used then. */
    public static Tencent createInstance(String appId, Context context) {
        return TextUtils.isEmpty(appId) ? null : new Tencent(appId);
    }

    /** Returns 1: the sign-in has started and its answer goes to the listener. */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        int count = ++loginCount;
        handler.post(() -> {
            try {
                JSONObject auth = new JSONObject();
                auth.put("ret", 0);
                auth.put("openid", hex("openid:" + appId + ":" + count));
                auth.put("access_token", hex("token:" + appId + ":" + count));
                auth.put("expires_in", "7776000");
                listener.onComplete(auth);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
        return 1;
    }

    private static String hex(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase();
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /** Answers reach the listener directly, so no activity result carries one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Answers reach the listener directly, so no activity result carries one. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }

    /** Only pure image shares (req_type 5) of an existing local file are supported. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        handler.post(() -> {
            String path = params.getString("imageLocalUrl");
            if (params.getInt("req_type", 1) != 5) {
                listener.onError(new UiError(-5, "不支持的分享类型", null));
            } else if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                listener.onError(new UiError(-6, "图片不存在", path));
            } else {
                try {
                    listener.onComplete(new JSONObject().put("ret", 0));
                } catch (JSONException e) {
                    listener.onError(new UiError(-4, e.getMessage(), null));
                }
            }
        });
    }
}
