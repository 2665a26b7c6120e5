/*
 * Receives results from the Douyin open SDK and closes itself once a response is handled. onCreate
 * creates the SDK API and passes the launching intent to it, which calls back into onResp, onReq
 * or onErrorIntent. onResp turns a share result into a toast and an RxBus IdFlagPair. It turns an
 * authorization result into either a LoginRequestHolder carrying the auth code or a
 * ThirdLoginFailEvent.
 */
package com.bellezo.fachange.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import app.types.LoginType;
import app.types.ShareChannel;
import app.holder.LoginRequestHolder;
import app.holder.ThirdLoginFailEvent;
import app.holder.IdFlagPair;
import com.hwangjr.rxbus.RxBus;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.LoginRequest;

/**
 * Receives share and authorization results from the Douyin SDK.
 */
public class DouYinEntryActivity extends BaseActivity implements IApiEventHandler {

    public com.bytedance.sdk.open.douyin.api.DouYinOpenApi mDouyinOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDouyinOpenApi = DouYinOpenApiFactory.create(this);
        // Without an API object there is nothing to hand the intent to, so the activity closes at
        // once.
        if (mDouyinOpenApi == null) {
            finish();
            return;
        }
        mDouyinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(com.bytedance.sdk.open.aweme.common.model.BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // type 4: share result
        if (resp.getType() == 4) {
            Share.Response shareResp = (Share.Response) resp;
            if (shareResp.errorCode == 0) {
                showToast2(getString(R.string.share_success));
            }
            else {
                showToast2(getString(R.string.share_fail));
            }
            // Posted for both outcomes; the flag is true only for error code 0, and it is paired
            // with the TIKTOK share channel code.
            RxBus.get().post(new IdFlagPair(ShareChannel.TIKTOK.getCode(),shareResp.errorCode == 0));
        // type 2: authorization result
        }else if (resp.getType() == 2){
            Authorization.Response response = (Authorization.Response) resp;
            if (resp.isSuccess()){
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setLoginType(LoginType.TIKTOK.getCode());
                // The auth code becomes the login identification, tagged with the TIKTOK login
                // type, and is delivered on the bus inside a LoginRequestHolder.
                loginRequest.setIdentification(response.authCode);
                RxBus.get().post(new LoginRequestHolder(loginRequest));
            }else {
                RxBus.get().post(new ThirdLoginFailEvent());
                showToast2("授权失败");
            }
        }
        // Reached for every response type, including ones not handled above, so the activity does
        // not stay open after a response.
        finish();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        // Shows a long toast and closes the activity when the SDK reports that it cannot process
        // the intent.
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
        finish();
    }

}
