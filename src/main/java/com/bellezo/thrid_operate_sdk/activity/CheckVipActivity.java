/*
 * Shows a prompt screen whose title, body and two buttons come from an injected CheckVipConfig.
 * Each button can close the screen, open the VIP purchase page or play a rewarded video ad. init
 * must bind the layout and run injection before reading the config, and it loads the reward ad
 * only when either button type is 1. onADLoad sets adLoaded, which showRewardVideo checks before
 * showing the ad. Login, payment and reward outcomes arrive as callbacks or RxBus events, and each
 * success path posts the pay source and finishes the activity.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.text.TextUtils;
import android.view.View;

import app.common.AppStore;
import app.common.ad.AdParamsHelper;
import app.common.ad.AdHelper;
import app.common.ad.DownloadConfirmHelper;
import app.holder.CountHolder;
import app.holder.IdLabelPair;
import app.holder.IntHolder;
import app.holder.NameHolder;
import app.types.PayWay;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.databinding.ActivityCheckVipBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

@Route(path = "/thrid_operate_sdk/check_vip_activity")
public class CheckVipActivity extends BaseActivity implements RewardVideoADListener {

    /**
     * Filled by the inject call in init; every click and event handler reads it, so it must be set
     * before any of them run.
     */
    @Autowired(name = "key_arouter_check_vip_config")
    public CheckVipConfig checkVipConfig;

    public ActivityCheckVipBinding binding;

    /**
     * Passed to AppStore.startLogin as the login tag; OnLoginSuccess acts only on a NameHolder
     * whose text equals this value, so login events started elsewhere are ignored.
     */
    public final String tag3 = CheckVipActivity.class.getSimpleName();
    public final int payChannel = PayWay.WX_PAY.getCode();

    public boolean adLoaded;
    public RewardVideoAD rewardVideoAD;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_vip;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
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
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void init() {
        // Injection sits between binding and the label setup because the lines below read
        // checkVipConfig.
        binding = (ActivityCheckVipBinding) bindContentView();
        ARouter.getInstance().inject(this);

        binding.titleTv.setText(checkVipConfig.getTitle());
        binding.contentTv.setText(checkVipConfig.getContent());
        binding.confirmTv.setText(checkVipConfig.getRightText());

        // A null or empty left label hides the cancel button rather than showing it blank; the
        // right label has no such check.
        if (!TextUtils.isEmpty(checkVipConfig.getLeftText()))
            binding.cancelTv.setText(checkVipConfig.getLeftText());
        else
            binding.cancelTv.setVisibility(View.GONE);

        binding.closeIv.setOnClickListener(this::onCloseClick);
        binding.confirmTv.setOnClickListener(this::onRightClick);
        binding.cancelTv.setOnClickListener(this::onLeftClick);

        // Only type 1 triggers this preload and the adLoaded reset, although any type other than
        // -1 and 0 reaches showRewardVideo.
        if (checkVipConfig.getLeftType() == 1 || checkVipConfig.getRightTyep() == 1) {
            rewardVideoAD = getRewardVideoAD();
            adLoaded = false;
            rewardVideoAD.loadAD();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Right button: -1 closes, 0 opens the VIP page after a login check, and any other value plays
     * the reward video.
     */
    private void onRightClick(View view) {
        if (checkVipConfig.getRightTyep() == -1) {
            finish();
        } else if (checkVipConfig.getRightTyep() == 0) {
            // Navigation happens here only when startLogin returns true; a later login event
            // tagged tag3 is handled by OnLoginSuccess instead.
            if (AppStore.startLogin(0, "", tag3, null)) {
                ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity")
                        .withInt("key_arouter_paysource", checkVipConfig.getPaySource())
                        .navigation();
                finish();
            }
        } else {
            showRewardVideo();
        }
    }

    /**
     * Same mapping as onRightClick, except type 0 opens the VIP page without calling startLogin.
     */
    private void onLeftClick(View view) {
        if (checkVipConfig.getLeftType() == -1) {
            finish();
        } else if (checkVipConfig.getLeftType() == 0) {
            ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity")
                    .withInt("key_arouter_paysource", checkVipConfig.getPaySource())
                    .navigation();
            finish();
        } else {
            showRewardVideo();
        }
    }

    /**
     * Reuses the field if it is set; otherwise it builds a new ad from the configured stimulate id
     * with this activity as listener. It does not store the new ad, which is why init assigns the
     * result.
     */
    public RewardVideoAD getRewardVideoAD() {
        RewardVideoAD rewardVideoAD = this.rewardVideoAD;
        if (rewardVideoAD == null) {
            rewardVideoAD = new RewardVideoAD(this,
                    AppStore.getConfigResponse().getConfigVo().getAnStimulateId(),
                    this,
                    true);

            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build());

            rewardVideoAD.setLoadAdParams(AdParamsHelper.create("reward_video"));
        }
        return rewardVideoAD;
    }

    /**
     * The ad is shown only when AdHelper.isReady accepts the loaded flag and the non-null check;
     * otherwise a toast says the reward ad is not ready and to retry later.
     */
    public final void showRewardVideo() {
        //判断激励广告是否准备好
        boolean isAdReady = AdHelper.isReady(this,
                adLoaded,
                rewardVideoAD != null,
                true);
        if (isAdReady) {
            rewardVideoAD.showAD();
        } else {
            showToast2("激励广告未准备好，请稍后重试");
        }
    }

    @Subscribe
    public void OnLoginSuccess(NameHolder holder) {
        // A VIP user gets a CountHolder posted with the pay source. A non-VIP user is sent to the
        // VIP page with the same pay source. The screen closes in both cases.
        if (holder.text.equals(tag3)) {
            if (AppStore.isVipUser()) {
                com.hwangjr.rxbus.RxBus.get().post(new CountHolder(checkVipConfig.getPaySource()));
                finish();
            } else {
                ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity")
                        .withInt("key_arouter_paysource", checkVipConfig.getPaySource())
                        .navigation();
                finish();
            }
        }
    }

    /**
     * Id 0 means payment succeeded; any other id is ignored and the screen stays open.
     */
    @Subscribe
    public void onPaySuccess(IdLabelPair result) {
        //支付成功
        if (result.getId() == 0) {
            com.hwangjr.rxbus.RxBus.get().post(new CountHolder(checkVipConfig.getPaySource()));
            finish();
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADClick() {
    }

    /**
     * Posts an IntHolder with the pay source, a different event type from the CountHolder posted
     * on login and payment success, then closes.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        com.hwangjr.rxbus.RxBus.get().post(new IntHolder(checkVipConfig.getPaySource()));
        finish();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onADLoad() {
        // The shared download-confirm listener is attached only when DownloadConfirmHelper.enabled
        // is set; marking the ad loaded afterwards lets showRewardVideo proceed.
        if (DownloadConfirmHelper.enabled) {
            rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.listener);
        }
        this.adLoaded = true;
    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onVideoCached() {

    }
}
