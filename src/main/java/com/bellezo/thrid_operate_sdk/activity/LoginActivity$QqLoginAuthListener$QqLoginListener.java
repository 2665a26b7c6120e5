/*
 * Receives the QQ user-profile response requested after QQ authorisation succeeds, turns it into a
 * QQ LoginRequest and posts it on RxBus. LoginActivity.onThridLoginSuccess picks the request up
 * there and hands it to the presenter. Errors and cancellation only dismiss the owning activity's
 * loading indicator. The identification comes from the openid that saveQqAuth stored in the
 * activity's Tencent instance, so that step must run before this listener is used.
 */
package com.bellezo.thrid_operate_sdk.activity;

import app.common.LogUtils;
import app.holder.LoginRequestHolder;
import app.types.LoginType;
import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity$QqLoginAuthListener$QqLoginListener
            implements IUiListener {
        public final LoginActivity$QqLoginAuthListener authListener;

        public LoginActivity$QqLoginAuthListener$QqLoginListener(LoginActivity$QqLoginAuthListener authListener) {
            this.authListener = authListener;
        }



        @Override
        public void onError(UiError e) {
            authListener.activity.dismissLoading();
        }

        @Override
        public void onComplete(Object response) {
            JSONObject json = (JSONObject) response;

            LogUtils.log("loginListener  json:" + json);
            try {
                LoginRequest loginRequest = new LoginRequest();
                if (json.has("gender")) {
                    // A gender equal to 男 maps to 1; any other present value, including an empty
                    // one, maps to 2.
                    loginRequest.setSex(json.getString("gender").equals("男") ? 1 : 2);
                }
                if (json.has("nickname")) {
                    loginRequest.setNick(json.getString("nickname"));
                }

                if (json.has("figureurl_qq")) {
                    String coverUrl = json.getString("figureurl_qq");
                    loginRequest.setFace(coverUrl);
                }

                loginRequest.setLoginType(LoginType.QQ.getCode());
                // Reads the openid set by saveQqAuth during the authorisation step; if that step
                // stored nothing, the SDK's current value is used.
                loginRequest.setIdentification(LoginActivity.getQqAuthHelper(authListener.activity).getOpenId());
                com.hwangjr.rxbus.RxBus.get().post(new LoginRequestHolder(loginRequest));

            } catch (JSONException e) {
                // On a JSON error nothing is posted and loading is not dismissed here, so the
                // login silently stops.
                e.printStackTrace();
            }
        }


        @Override
        public void onCancel() {
            authListener.activity.dismissLoading();
        }

        @Override
        public void onWarning(int code) {
        }

    }
