/*
 * Starts third-party login through the WeChat, Kwai and Douyin SDKs from one shared LoginManager.
 * Each loginWith method first checks that the matching app is installed. If it is not, the method
 * shows a toast and returns false; otherwise it returns the SDK's send result. Only the Kwai path
 * gets a result back in this class: its listener turns an auth code into a LoginRequest posted on
 * RxBus, and it posts ThirdLoginFailEvent on cancel or failure. HttpService declares two Retrofit
 * GET endpoints that take free-form query maps.
 */
package com.bellezo.thrid_operate_sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.AppStore;
import app.common.ToastUtils;
import app.holder.ThirdLoginFailEvent;
import app.holder.LoginRequestHolder;
import app.types.LoginType;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.hwangjr.rxbus.RxBus;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public class LoginManager {
    /**
     * Shared instance, created lazily by getInstance.
     */
    public static LoginManager instance;
    public final String appKey = "YOUR_KWAI_APP_ID";
    public final String oauthState = "YOUR_KWAI_APP_SECRET";
    public final int loginType = 5;
    /**
     * Passed with each Kwai request; it reports results only through RxBus events, never to the
     * caller.
     */
    public final ILoginListener loginListener = new ILoginListener() {
        @Override
        public void onCancel() {
            // Cancel and failure post the same ThirdLoginFailEvent, so receivers cannot tell them
            // apart.
            RxBus.get().post(new ThirdLoginFailEvent());
        }

        @Override
        public void onFailed(String errorFrom, int errorCode, String errorMsg) {
            String info = "code error is " + errorCode + " and msg is " + errorMsg;
            RxBus.get().post(new ThirdLoginFailEvent());
        }

        @Override
        public void onSuccess(@NonNull InternalResponse response) {
            // Only a non-empty auth code produces a LoginRequest. The code becomes the
            // identification under the KUAISHOU login type.
            if (!TextUtils.isEmpty(response.getCode())) {
                LoginRequest request = new LoginRequest();
                request.setLoginType(LoginType.KUAISHOU.getCode());
                request.setIdentification(response.getCode());
                RxBus.get().post(new LoginRequestHolder(request));
            }
        }
    };

    public LoginManager() {
    }

    public static LoginManager getInstance() {
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public boolean loginWithWechat(Context context) {
        IWXAPI api;
        // The WeChat app id comes from the AppStore config, and the same id is registered before
        // the installed check.
        api = WXAPIFactory.createWXAPI(context, AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(), true);
        api.registerApp(AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端,无法登录");
            return false;
        }
        // The method only returns whether sendReq accepted the request; the authorization result
        // is not handled in this class.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        return api.sendReq(req);
    }

    public boolean loginWithKuaishou(Activity activity) {
        if (!KwaiAuthAPI.getInstance().validateApp()) {
            ToastUtils.show(activity, "未安装快手客户端,无法登录");
            return false;
        }
        // The request asks for an authorization code in "code" mode, which onSuccess reads from
        // the response, and lists two platform names.
        KwaiAuthRequest request = new KwaiAuthRequest.Builder()
                .setState(oauthState)
                .setAuthMode("code")
                .setLoginType(1)
                .setPlatformArray(new String[]{
                        "kwai_app",
                        "nebula_app"
                })
                .build();
        return KwaiAuthAPI.getInstance().sendRequest(activity, request, loginListener);
    }

    public boolean loginWithDouyin(Activity activity) {
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);
        // A null API from the factory returns false without a toast.
        if (api == null) {
            return false;
        }
        if (!api.isAppInstalled()) {
            ToastUtils.show(activity, "未安装抖音客户端,无法登录");
            return false;
        }
        Authorization.Request authRequest = new Authorization.Request();
        authRequest.scope = "user_info";
        // Returns whether the request was sent; the authorization result is not handled in this
        // class.
        return api.authorize(authRequest);
    }

    /**
     * Retrofit interface; each method sends the given map as query parameters and yields an
     * untyped Observable.
     */
    public interface HttpService {
        @GET(value = "/oauth2/access_token")
        Observable<?> getToken(@QueryMap Map<String, String> params);

        @GET(value = "/openapi/user_info")
        Observable<?> userInfo(@QueryMap Map<String, String> params);
    }
}
