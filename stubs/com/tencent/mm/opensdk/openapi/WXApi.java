/*
 * Stand-in for the WeChat OpenSDK (sign-in, share and pay through the WeChat app, not rebuilt
 * here). sendReq answers as WeChat does, by starting the app's callback activity
 * (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for pay) with the answer in the Intent;
 * handleIntent reads it back. Sign-in answers a code made from the request, share answers success
 * for a request WeChat accepts, pay answers what WXAPIFactory.payAnswer says (unpaid by default).
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Locale;

/**
 * Answers every request inside the app itself: sendReq writes the answer as extras under this
 * stub's own keys and starts the app's callback activity, and handleIntent only rebuilds a
 * response from an Intent that carries KEY_TYPE.
 */
class WXApi implements IWXAPI {

    private static final String KEY_TYPE = "wx_type";
    private static final String KEY_ERR_CODE = "wx_err_code";
    private static final String KEY_ERR_STR = "wx_err_str";
    private static final String KEY_TRANSACTION = "wx_transaction";
    private static final String KEY_CODE = "wx_auth_code";
    private static final String KEY_STATE = "wx_auth_state";
    private static final String KEY_PREPAY_ID = "wx_prepay_id";
    private static final String KEY_EXT_DATA = "wx_ext_data";
    private static int authCount;

    private final Context context;
    private String appId;

    WXApi(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true in this stub, whereas the real SDK reports whether the WeChat app is
        // actually installed on the device.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !req.checkArgs()) {
            return false;
        }
        String entry = ".wxapi.WXEntryActivity";
        Intent answer = new Intent();
        answer.putExtra(KEY_TYPE, req.getType());
        answer.putExtra(KEY_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            answer.putExtra(KEY_ERR_CODE, 0);
            // The code is the request's hash as eight hex digits plus a running count, so two
            // sign-ins with the same scope and state still get different codes.
            answer.putExtra(KEY_CODE, String.format(Locale.US, "%08x%04d",
                    (appId + "|" + auth.scope + "|" + auth.state).hashCode(), ++authCount));
            answer.putExtra(KEY_STATE, auth.state);
        } else if (req instanceof SendMessageToWX.Req) {
            answer.putExtra(KEY_ERR_CODE, 0);
        } else if (req instanceof PayReq) {
            PayReq pay = (PayReq) req;
            entry = ".wxapi.WXPayEntryActivity";
            int errCode = WXAPIFactory.payAnswer.applyAsInt(pay);
            answer.putExtra(KEY_ERR_CODE, errCode);
            answer.putExtra(KEY_ERR_STR, errCode == -2 ? "用户取消" : null);
            answer.putExtra(KEY_PREPAY_ID, pay.prepayId);
            answer.putExtra(KEY_EXT_DATA, pay.extData);
        } else {
            return false;
        }
        answer.setClassName(context.getPackageName(), context.getPackageName() + entry);
        if (!(context instanceof Activity)) {
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(KEY_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(KEY_TYPE, 0)) {
            case 1:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(KEY_CODE);
                auth.state = intent.getStringExtra(KEY_STATE);
                resp = auth;
                break;
            case 2:
                resp = new SendMessageToWX.Resp();
                break;
            case 5:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(KEY_PREPAY_ID);
                pay.extData = intent.getStringExtra(KEY_EXT_DATA);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(KEY_ERR_CODE, -1);
        resp.errStr = intent.getStringExtra(KEY_ERR_STR);
        resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
