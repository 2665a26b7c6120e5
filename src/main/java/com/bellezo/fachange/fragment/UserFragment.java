/*
 * Drives the user page: login and VIP text, menu actions, and a refreshing banner ad in the top
 * container. Bus events for login, logout and user-info refresh all funnel into refreshUserView,
 * which updates the VIP label and then either loads a banner or removes it. adView is the one
 * piece of shared state: loadBannerAd destroys any earlier banner before building a new one, and
 * destroyAd, onDestroy and a type-0 payment tear it down. The ad listener callbacks react to that
 * banner, and UserClickListener, handed to the layout binding, routes taps to login, feedback,
 * dialogs and logout.
 */
package com.bellezo.fachange.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.dialog.CommonTipDialog;
import app.ui.dialog.ContactUsDialog;
import app.holder.IdLabelPair;
import app.holder.LogoutEvent;
import app.holder.NameHolder;
import app.holder.UserInfoRefreshEvent;
import app.holder.VersionUpdateEvent;
import app.common.AppStore;
import app.common.AppUtils;
import com.app.common.util.DateUtils;
import app.common.DensityUtils;
import com.app.common.util.PageLauncher;
import app.common.ad.AdParamsHelper;
import app.common.ad.DownloadConfirmHelper;
import com.app.info.dialog.AboutDialog;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.FragmentUserBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseFragment;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

/**
 * @file
 * @brief 我的Fragment
 */
public class UserFragment extends BaseFragment implements UnifiedBannerADListener {
    //region 变量区
    public final String TAG = UserFragment.class.getSimpleName();
    public FragmentUserBinding binding;

    /**
     * Holds the banner most recently built by loadBannerAd; it stays null until the first load, so
     * destroyAd does nothing before then.
     */
    public UnifiedBannerView adView;//广点通广告对象
    //endregion

    //region 继承区
    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
    //endregion

    //region 事件区
    //登录后相关初始化
    @Subscribe
    public void OnLoginSuccess(NameHolder login) {
        // All three account events end in the same refreshUserView call, so the label, name
        // visibility and banner are recomputed from AppStore each time.
        refreshUserView();
    }

    //退出登录后相关初始化
    @Subscribe
    public void OnLogoutSuccess(LogoutEvent loginOut) {
        refreshUserView();
    }

    //刷新用户信息
    @Subscribe
    public void OnRefreshUserInfo(UserInfoRefreshEvent refreshUserInfo) {
        refreshUserView();
    }

    //版本信息更新
    @Subscribe
    public void OnVersionOperat(VersionUpdateEvent versionOperat) {
        // This handler can only hide the red reminder; it never shows it, even when a new version
        // exists.
        if (!AppStore.hasNewAppVersion()) {
            binding.itemFifth.hideRedRemind();
        }
    }
    //支付成功（类型为0）时关闭广告
    @Subscribe
    public void onPaySuccess(IdLabelPair labelPair) {
        if (labelPair.getId() == 0) {
            destroyAd();
        }
    }
    //endregion

    //region 工具区

    /**
     * 销毁广告
     */
    public final void destroyAd() {
        if (adView != null) {
            adView.destroy();
            // Takes the destroyed banner's view out of the container so no blank view is left
            // behind.
            binding.topContainer.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed while the fragment and its binding still exist, before the base
        // class tears down.
        destroyAd();
        super.onDestroy();
    }

    /**
     * 加载自动刷新的横幅广告
     */
    public UnifiedBannerView loadBannerAd(String posId) {
        // Each call builds a new banner; any earlier banner is destroyed and detached from the
        // container first.
        destroyAd();
        // Passing this as the listener routes the banner's events to the onNoAD, onADReceive and
        // onADClosed callbacks below.
        adView = new UnifiedBannerView(activity, posId, this);
        adView.setLoadAdParams(AdParamsHelper.create("banner"));
        // Empties the container so the new banner is its only child, even when no earlier banner
        // existed for destroyAd to remove.
        binding.topContainer.removeAllViews();
        binding.topContainer.addView(adView, createBannerLayoutParams());
        //广告自动刷新间隔30秒
        adView.setRefresh(30);
        // Returns the banner without requesting an ad; callers chain loadAD(), as in
        // refreshUserView and onADClosed.
        return adView;
    }

    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        Point screenPoint = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenPoint);
        // The banner spans the full screen width, with its height at width / 6.4; a 1080 px wide
        // screen gives 1080 / 6.4 = 168.75, rounded to 169 px.
        return new FrameLayout.LayoutParams(screenPoint.x, Math.round(screenPoint.x / 6.4F));
    }

    //按登录与会员状态刷新界面与广告
    public final void refreshUserView() {
        // A guest is always shown the non-VIP label, whatever isVipUser returns, and the name text
        // is removed from the layout.
        if (AppStore.isLoggedIn()) {
            updateVipText(AppStore.isVipUser());
            binding.nameText.setVisibility(View.VISIBLE);
        } else {
            updateVipText(false);
            binding.nameText.setVisibility(View.GONE);
        }
        // A banner is shown only when ads are enabled and the user is not a VIP, which includes
        // logged-out users; in every other case any existing banner is removed.
        if (AppStore.isAsEnabled() && !AppStore.isVipUser()) {
            String bannerId = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
            loadBannerAd(bannerId).loadAD();
        } else {
            destroyAd();
        }
    }

    //更新会员内容
    public final void updateVipText(boolean vip) {
        // VIP users get 10 dp side padding, 12 sp text and their VIP end time formatted as
        // yyyy/MM/dd; everyone else gets 20 dp padding, 14 sp text and the purchase hint string.
        if (vip) {
            int dp10 = DensityUtils.dp2px(activity, 10);
            binding.levelText.setPadding(dp10, 0, dp10, 0);
            binding.levelText.setTextSize(12);
            binding.levelText.setText(String.format("%s到期", DateUtils.format(AppStore.getLoginResponse().getUserVo().getVipEndTime(), "yyyy/MM/dd")));
        } else {
            binding.levelText.setTextSize(14);
            int dp20 = DensityUtils.dp2px(activity, 20);
            binding.levelText.setPadding(dp20, 0, dp20, 0);
            binding.levelText.setText(getString(R.string.buy_vip_level_hint));
        }
    }
    //endregion

    //region 接口区
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Hands the click handler to the layout's binding variable, so the menu items call
        // UserClickListener.onClick.
        binding.setUser(new UserClickListener());
        // Shows the installed version name with a leading v; for a version name of 2.1 this reads
        // v2.1.
        binding.itemFifth.setEndText(String.format("v%s", AppUtils.getVersionName(getContext())));
        binding.itemFirst.setEndText(AppStore.getConfigResponse().getOtherConfigVo().getContact());
        refreshUserView();
    }
    //region 广点通广告
    @Override
    public void onNoAD(AdError error) {
        String str = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        if (adView != null) {
            String str = "onADReceive, ECPM: " + adView.getECPM() + ", ECPMLevel: " + adView.getECPMLevel() + ", adNetWorkName: "
                    + adView.getAdNetWorkName() + ", testExtraInfo:" + adView.getExtraInfo().get("mp");
            // The download-confirm listener is attached only after an ad is received, and only
            // while DownloadConfirmHelper.enabled is set.
            if (DownloadConfirmHelper.enabled) {
                adView.setDownloadConfirmListener(DownloadConfirmHelper.listener);
            }
        }
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADClosed() {
        // Closing the banner opens the VIP check screen with the ad config and then at once builds
        // and loads a fresh banner with the same id, without checking VIP state first.
        ARouter.getInstance()
                .build("/thrid_operate_sdk/check_vip_activity")
                .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getAdInstance())
                .navigation();
        String bannerId = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
        loadBannerAd(bannerId).loadAD();
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADCloseOverlay() {
    }

    //endregion
    //endregion

    //region 点击事件监听

    public class UserClickListener {
        public void onClick(View view) {
            // One handler serves every menu view, and the case is chosen from the clicked view's
            // id.
            switch (view.getId()) {
                case R.id.item_first:
                    //问题反馈
                    if (AppStore.startLogin(0L, "/app/feedback_activity", TAG, null)) {
                        ARouter.getInstance().build("/app/feedback_activity").navigation();
                    }
                    break;
                case R.id.item_second:
                    new ContactUsDialog(activity).show();
                    break;
                case R.id.item_third:
                    new AboutDialog(activity).show();
                    break;
                case R.id.item_third_0:
                // Both the item_third_0 view and the top item start login, and the result of
                // startLogin is ignored.
                case R.id.item_top:
                    //用户登录
                    AppStore.startLogin(0L, null, TAG, null);
                    break;
                case R.id.item_fourth:
                    PageLauncher.open(activity);
                    break;
                case R.id.item_fifth:
                    //系统设置
                    ARouter.getInstance().build("/app/setting_activity").navigation();
                    break;
                case R.id.item_sixth:
                    //退出登录
                    new CommonTipDialog(activity)
                            .setDialogTitle("退出登录")
                            .setDialogMessage("确认退出登录？")
                            .setLeftButtonText("确认")
                            .setRightButtonText("取消")
                            .setActionListener(new CommonTipDialog.CommonTipActionListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onNegative() {

                                }

                                @Override
                                public void onNeutral() {
                                    // Logout happens in onNeutral: the stored login is replaced
                                    // with an empty LoginResponse and the evaluation flag is
                                    // reset; onConfirm and onNegative do nothing.
                                    AppStore.setLoginResponse(new LoginResponse());
                                    AppStore.setHadShowEvaluation(false);
                                    // Posting LogoutEvent reaches OnLogoutSuccess above, which
                                    // refreshes this page for the logged-out state.
                                    com.hwangjr.rxbus.RxBus.get().post(new LogoutEvent());
                                }
                            })
                            .show();
                    break;
                case R.id.level_text:
                    //开通会员
                    if (AppStore.startLogin(0L, "/thrid_operate_sdk/arouter_home_vip_activity", TAG, null)) {
                        ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity").navigation();
                    }
                    break;
            }
        }
    }
    //endregion
}
