/*
 * Stand-in for the QQ Open SDK (sign-in through the QQ app, not rebuilt here): the signed-in
 * user's profile, made from the open id, answered on the main looper.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        handler.post(() -> {
            if (token == null || !token.isSessionValid()) {
                listener.onError(new UiError(100030, "用户未登录或登录已过期", null));
                return;
            }
            String openId = token.getOpenId();
            try {
                JSONObject info = new JSONObject();
                info.put("ret", 0);
                info.put("nickname", "QQ用户" + openId.substring(0, Math.min(6, openId.length())));
                info.put("gender", (openId.hashCode() & 1) == 0 ? "男" : "女");
                // Loopback: no run reaches QQ's servers.
                info.put("figureurl_qq", "http://127.0.0.1/qq/" + openId + ".png");
                listener.onComplete(info);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
    }
}
