/*
 * Receives the results the WeChat SDK delivers to this activity, for both shares and sign-in. A
 * share result shows a toast and, on success, posts an event on RxBus. A sign-in result starts a
 * two-step HTTP chain: the auth code is exchanged for an access token and openid, and these fetch
 * the user's profile, which becomes a LoginRequest posted on RxBus. The network replies arrive on
 * WechatHandler, keyed by the request code given to NetworkUtil.startRequest, and the handler
 * writes openId into the activity between the steps.
 */
package com.bellezo.fachange.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import network.util.NetworkUtil;
import app.types.LoginType;
import app.types.ShareChannel;
import app.holder.IdFlagPair;
import app.holder.LoginRequestHolder;
import app.holder.ThirdLoginFailEvent;
import app.common.AppStore;
import app.core.base.util.ConfigReader;
import app.common.ToastUtils;
import com.hwangjr.rxbus.RxBus;

import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    public String openId;

    /**
     * Created during construction on the main thread with the no-argument Handler constructor, so
     * it is bound to the main looper and handleMessage runs there.
     */
    public WechatHandler handler = new WechatHandler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The third argument true turns on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this,
                AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(),
                true);

        // handleIntent reads the SDK's result from the intent and dispatches it to onReq or onResp
        // of this handler.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) { }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later results here, and they are dispatched the same way as
        // in onCreate.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // finish only schedules the close, so the rest of this method still runs.
        finish();
        // Type 2 is the send-message (share) result and type 1 the SendAuth (sign-in) result; any
        // other type only closes the activity.
        if (baseResp.getType() == 2) {
            int errCode = baseResp.errCode;
            String msg;
            // 0 is success and -2 is user cancel; every other code is shown as a failure.
            switch (errCode){
                case 0:
                    msg = "分享成功";
                    // Only a successful share posts the WeChat channel code paired with true.
                    RxBus.get().post(new IdFlagPair(ShareChannel.WECHAT.getCode(), true));
                    break;
                case -2:
                    msg = "分享取消";
                    break;
                default:
                    msg = "分享失败";
                    break;
            }
            ToastUtils.showToast(this, msg);
        } else if (baseResp.getType() == 1) {
            // Any non-zero code ends sign-in here, and no code exchange is attempted.
            if (0 != baseResp.errCode) {
                RxBus.get().post(new ThirdLoginFailEvent());
                return;
            }
            // The cast holds because type 1 responses are SendAuth.Resp; code is the one-time
            // authorization code.
            SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
            String code = newResp.code;
            // WeChat's REST host is the manifest's WECHAT_API setting
            String accessUrl = String.format("%s/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    ConfigReader.getString(this, "WECHAT_API"),
                    AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(),
                    AppStore.getConfigResponse().getLoginConfigVo().getWechatAppSecret(),
                    code);
            // Request code 1 routes the reply to the first case of WechatHandler.
            NetworkUtil.startRequest(handler, accessUrl, 1);
        }
    }

    /**
     * Inner (non-static) class so it can set openId and use the activity as a Context;
     * message.what carries the request code and the reply body is the Bundle string under result.
     */
    public class WechatHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            Bundle bundle;
            JSONObject jsonObject;
            switch (message.what) {
                case 1:
                    bundle = message.getData();
                    try {
                        // getString throws JSONException for a missing key, so a reply lacking
                        // unionid, openid, access_token, refresh_token or scope goes to the
                        // failure branch.
                        jsonObject = new JSONObject(bundle.getString("result"));
                        String unionId = jsonObject.getString("unionid");
                        openId = jsonObject.getString("openid");
                        String accessToken = jsonObject.getString("access_token");
                        String refreshToken = jsonObject.getString("refresh_token");
                        String scope = jsonObject.getString("scope");

                        String url = String.format("%s/sns/userinfo?access_token=%s&openid=%s", ConfigReader.getString(WXEntryActivity.this, "WECHAT_API"), accessToken, openId);
                        // Request code 4 sends the profile reply to the second case.
                        NetworkUtil.startRequest(handler, url, 4);
                    } catch (JSONException e) {
                        RxBus.get().post(new ThirdLoginFailEvent());
                    }
                    break;
                case 4:
                    bundle = message.getData();
                    try {
                        jsonObject = new JSONObject(bundle.getString("result"));
                        // An errcode key marks an error reply; break leaves the switch, so no
                        // login is posted.
                        if (jsonObject.has("errcode")) {
                            RxBus.get().post(new ThirdLoginFailEvent());
                            break;
                        }
                        LoginRequest loginRequest = new LoginRequest();
                        // Profile fields are optional: a missing key leaves that LoginRequest
                        // field unset, while the login type is always set to WeChat.
                        if (jsonObject.has("nickname")) {
                            // getBytes with ISO_8859_1 maps each char from 0 to 255 back to one
                            // byte, so UTF-8 bytes that were read as Latin-1 become the intended
                            // characters.
                            String nick = jsonObject.getString("nickname");
                            // Re-decode the nickname bytes as UTF-8
                            loginRequest.setNick(new String(nick.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                        }
                        if (jsonObject.has("headimgurl")) {
                            loginRequest.setFace(jsonObject.getString("headimgurl"));
                        }
                        if (jsonObject.has("sex")) {
                            // getInt throws JSONException if sex is not a number, which routes to
                            // the failure event.
                            loginRequest.setSex(jsonObject.getInt("sex"));
                        }
                        if (jsonObject.has("unionid")) {
                            loginRequest.setIdentification(jsonObject.getString("unionid"));
                        }
                        loginRequest.setLoginType(LoginType.WECHAT.getCode());
                        RxBus.get().post(new LoginRequestHolder(loginRequest));
                    } catch (JSONException e) {
                        RxBus.get().post(new ThirdLoginFailEvent());
                    }
                    break;
            }
        }
    }
}
