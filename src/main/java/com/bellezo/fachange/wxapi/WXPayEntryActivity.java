/*
 * Receives WeChat payment results from the SDK and turns them into app events. A payment result
 * posts an IdLabelPair on RxBus, -1 for failure or 0 for success; success also tells PayManager
 * which payment way completed. The activity then closes.
 */
package com.bellezo.fachange.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import app.torrevik.PayManager;
import app.types.PayWay;
import app.holder.IdLabelPair;
import app.common.AppStore;
import app.common.LogUtils;
import com.hwangjr.rxbus.RxBus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        wxApi = WXAPIFactory.createWXAPI(this, AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.print( "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        PayResp payResp = (PayResp)baseResp;
        String extraData = payResp.extData;

        // Type 5 is the payment result; other types leave the activity open.
        if (baseResp.getType() == 5) {
            // Any non-zero code, user cancel included, is reported as a failure.
            if (payResp.errCode != 0) {
                RxBus.get().post(new IdLabelPair(-1, "支付失败"));
            } else {
                RxBus.get().post(new IdLabelPair(0, "支付成功"));
                // PayManager is told only on success, after the success event is posted.
                PayManager.getInstance().onPayResult(PayWay.WX_PAY.getCode());
            }
            finish();
        }
    }
}
