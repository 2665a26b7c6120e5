/*
 * Listens for QQ authorisation. On a non-empty result it stores the token and openid, then asks QQ
 * for the user profile through a QqLoginListener that completes the login. Errors and cancellation
 * fall back to BaseLoginListener, which dismisses loading.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

public class LoginActivity$QqLoginAuthListener extends LoginActivity.BaseLoginListener {
        public final LoginActivity activity;

        public LoginActivity$QqLoginAuthListener(LoginActivity activity) {
            // The qualified super call supplies the enclosing LoginActivity instance, which
            // BaseLoginListener needs because it is an inner class.
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onQqAuthSuccess(JSONObject jsonObject) {
            LoginActivity.saveQqAuthFromJson(activity, jsonObject);
            LoginActivity$QqLoginAuthListener$QqLoginListener loginListener = new LoginActivity$QqLoginAuthListener$QqLoginListener(
                    this);
            UserInfo infoRequest = new UserInfo(activity, LoginActivity.getQqAuthHelper(activity).getQQToken());
            infoRequest.getUserInfo(loginListener);
        }
    }
