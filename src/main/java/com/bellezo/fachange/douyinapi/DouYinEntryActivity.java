package com.bellezo.fachange.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import c.d.a.a.a.b.a.a_2;
import c.d.a.a.a.b.b.b_2;
import c.d.a.a.a.c.c_2;
import c.d.a.a.c.d_2;
import app.types.LoginType;
import app.types.ShareChannel;
import app.holder.LoginRequestHolder;
import app.holder.AuthFailedEvent;
import app.holder.IdFlagPair;
import app.bus.EventBus;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.LoginRequest;

/**
 * Receives share and authorization results from the Douyin SDK.
 */
public class DouYinEntryActivity extends BaseActivity implements a_2 {

    public c.d.a.a.c.e.a_2 mDouyinOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the launching intent is handed over, with this activity receiving the
        // callbacks.
        mDouyinOpenApi = d_2.a(this);
        mDouyinOpenApi.a(getIntent(), this);
    }

    @Override
    public void q0(c.d.a.a.a.b.b.a_2 req) {
    }

    @Override
    public void b0(b_2 resp) {
        // type 4: share result
        if (resp.getType() == 4) {
            c_2 shareResp = (c_2) resp;
            if (shareResp.errorCode == 0) {
                showToast2(getString(R.string.share_success));
            }
            else {
                showToast2(getString(R.string.share_fail));
            }
            // Posted for both outcomes with the TIKTOK share code. The flag is true only for error
            // code 0.
            EventBus.getInstance().post(new IdFlagPair(ShareChannel.TIKTOK.getCode(),shareResp.errorCode == 0));
        // type 2: authorization result
        }else if (resp.getType() == 2){
            Authorization.Response response = (Authorization.Response) resp;
            if (resp.isSuccess()){
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setLoginType(LoginType.TIKTOK.getCode());
                // The auth code becomes the login identification. Whoever receives
                // LoginRequestHolder performs the actual login.
                loginRequest.setIdentification(response.authCode);
                EventBus.getInstance().post(new LoginRequestHolder(loginRequest));
            }else {
                EventBus.getInstance().post(new AuthFailedEvent());
                showToast2("授权失败");
            }
        }
        // Every response closes the activity, including types other than 2 and 4, which are
        // otherwise ignored.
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
    public void j0(@Nullable Intent intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

}
