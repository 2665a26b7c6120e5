/*
 * Shows a splash ad inside splash_container and then leaves for the main screen. init starts the
 * ad load with this activity as listener, so the ad SDK's callbacks decide when to leave:
 * onADDismissed and onNoAD both call openMain, and the other callbacks do nothing. The mainOpened
 * flag makes the route and finish run once even if both callbacks arrive.
 */
package com.bellezo.fachange.activity;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * The splash ad shown after the launcher (ad position "pos_id"); when it ends, or when there is no
 * ad, the main screen opens.
 */
public class SplashActivity extends BaseActivity implements SplashADListener {

    public boolean mainOpened = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void init() {
        FrameLayout container = findViewById(R.id.splash_container);
        // 3000 is the fetch wait in milliseconds handed to the ad SDK, and the ad position comes
        // from the launching intent's pos_id extra.
        new SplashAD(this, getIntent().getStringExtra("pos_id"), this, 3000).fetchAndShowIn(container);
    }

    public final void openMain() {
        if (!mainOpened) {
            mainOpened = true;
            ARouter.getInstance().build("/app/main_activity").navigation();
            // Finishing after navigating drops the splash from the back stack, so going back from
            // the main screen does not return here.
            finish();
        }
    }

    @Override
    public void onADDismissed() {
        openMain();
    }

    @Override
    public void onNoAD(AdError error) {
        openMain();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }
}
