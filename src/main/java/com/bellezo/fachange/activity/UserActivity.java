/*
 * User centre screen that shows the login state (avatar and nickname or a login prompt), links to
 * settings, contact, feedback and share, and shows an ad banner in the header. refreshUserInfo is
 * the single point that updates both the profile and the banner; it runs from init and again on
 * each NameHolder event. The banner is created lazily by loadBanner, kept in bannerView, and
 * removed by destroyBanner on destroy, on a payment event with id 0, or when ads no longer apply.
 * Closing the banner opens the check-VIP route and then reloads the banner.
 */
package com.bellezo.fachange.activity;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import app.common.AppStore;
import app.common.ShareHelper;
import app.common.ad.DownloadConfirmHelper;
import app.common.ad.AdParamsHelper;
import app.holder.IdLabelPair;
import app.holder.NameHolder;
import app.holder.VersionUpdateEvent;
import app.ui.dialog.ContactUsDialog;

import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.ActivityUserBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.bellezo.youyu_fc_base.model.vo.UserVo;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;


@Route(path = "/app/user_activity")
public class UserActivity extends BaseActivity implements UnifiedBannerADListener {

    /**
     * Passed to startLogin as the caller tag for the login started from the name or avatar.
     */
    public static final String TAG = UserActivity.class.getName();

    public ActivityUserBinding binding;

    /**
     * Null whenever no banner is attached; loadBanner sets it and destroyBanner resets it, so the
     * null check is what decides between reuse and creation.
     */
    public UnifiedBannerView bannerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Subscribe
    public void OnLoginSuccess(NameHolder nicknameHolder) {
        // Re-runs the whole refresh, so the banner may also be created or removed here.
        refreshUserInfo();
    }

    @Subscribe
    public void OnVersionOperat(VersionUpdateEvent version) {
        if (!AppStore.hasNewAppVersion()) {
            // Once no new version is reported, the red marker on this row is hidden; it is only
            // shown in init.
            binding.logoutItem.hideRedRemind();
        }
    }

    /**
     * A logged-in user's face image and nick replace the placeholder avatar; otherwise the
     * placeholder returns and the name reads as a login prompt.
     */
    public final void refreshUserInfo() {
        if (AppStore.isLoggedIn()) {
            binding.avatarImage.setVisibility(View.GONE);
            UserVo userVo = AppStore.getLoginResponse().getUserVo();
            Glide.with(this).load(userVo.getFace()).into(binding.avatarShapeImage);
            binding.nameText.setText(userVo.getNick());
        } else {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.nameText.setText(getString(R.string.login_now));
        }

        // The banner is loaded only while ads are enabled and the user is not VIP; in every other
        // case any existing banner is torn down.
        if (AppStore.isAsEnabled() && !AppStore.isVipUser()) {
            // loadBanner reuses an existing view, so repeated refreshes reload the same banner
            // instead of stacking new ones.
            loadBanner(AppStore.getConfigResponse().getConfigVo().getAnBannerId()).loadAD();
        } else {
            destroyBanner();
        }
    }

    @Override
    public void init() {
        binding = (ActivityUserBinding) bindContentView();
        binding.setUser(new UserClickListener());

        if (AppStore.hasNewAppVersion()) {
            binding.logoutItem.showRedRemind();
        }
        // The row is hidden when the server config reports no app score.
        if (!AppStore.getConfigResponse().getsConfigVo().isHasAppScore()) {
            binding.nicknameItem.setVisibility(View.GONE);
        }

        refreshUserInfo();
    }

    public class UserClickListener {
        public void onClick(View v) {
            switch (v.getId()) {
                // name or avatar: start the login flow
                case R.id.user_name:
                case R.id.user_avatar:
                    // Passes no target route, so this only starts login; the profile update
                    // arrives later through the NameHolder event.
                    AppStore.startLogin(
                            0,
                            null,
                            TAG,
                            null
                    );
                    break;

                case R.id.settings_item:
                    ARouter.getInstance()
                            .build("/app/setting_activity")
                            .navigation();
                    break;

                case R.id.contact_item:
                    new ContactUsDialog(UserActivity.this).show();
                    break;

                // feedback, only once logged in
                case R.id.feedback_item:
                    // The feedback route is handed to startLogin as well, and the activity is
                    // opened directly only when startLogin returns true.
                    if (AppStore.startLogin(
                            0,
                            "/app/feedback_activity",
                            "",
                            null
                    )) {
                        ARouter.getInstance()
                                .build("/app/feedback_activity")
                                .navigation();
                    }
                    break;

                case R.id.share_item:
                    ShareHelper.share(UserActivity.this);
                    break;
            }
        }
    }

    /**
     * Banner fills the screen width at a 6.4:1 aspect ratio.
     *
     * @return FrameLayout.LayoutParams
     */
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        Point screenP = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenP);
        // For a 1080 px wide screen the height is 1080 / 6.4 = 168.75, rounded to 169 px.
        return new FrameLayout.LayoutParams(screenP.x, Math.round(screenP.x / 6.40f));
    }

    public final void destroyBanner() {
        // The null check makes repeated calls harmless, which matters because refreshUserInfo,
        // onPaySuccess and onDestroy may all call it.
        if (bannerView != null) {
            bannerView.destroy();
            binding.headerLayout.removeAllViews();
            // Clearing the field makes the next loadBanner build a fresh view instead of reusing
            // the destroyed one.
            bannerView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner while the binding and header are still usable, before the base
        // teardown.
        destroyBanner();
        super.onDestroy();
    }

    public UnifiedBannerView loadBanner(String posId) {
        // A banner is only constructed once per attach; the header is emptied first so it never
        // holds more than the banner.
        if (bannerView == null) {
            bannerView = new UnifiedBannerView(this, posId, this);
            bannerView.setLoadAdParams(AdParamsHelper.create("banner"));

            binding.headerLayout.removeAllViews();
            binding.headerLayout.addView(bannerView, createBannerLayoutParams());
        }
        // Applied on every call, including when an existing view is reused.
        bannerView.setRefresh(30);
        return bannerView;
    }

    @Override
    public void onADClosed() {
        // Closing the banner routes to the check-VIP screen with the ad config, then reloads a
        // banner in place.
        ARouter.getInstance()
                .build("/thrid_operate_sdk/check_vip_activity")
                .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getAdInstance())
                .navigation();

        String ANBannerId = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
        loadBanner(ANBannerId).loadAD();
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADReceive() {
        if (bannerView != null) {
            String message = "onADReceive, ECPM: " + bannerView.getECPM() + ", ECPMLevel: " + bannerView.getECPMLevel() + ", adNetWorkName: " + bannerView.getAdNetWorkName() + ", testExtraInfo:" + bannerView.getExtraInfo().get("mp");
            // The download confirmation listener is attached only when DownloadConfirmHelper is
            // enabled and a banner exists.
            if (DownloadConfirmHelper.enabled) {
                bannerView.setDownloadConfirmListener(DownloadConfirmHelper.listener);
            }
        }
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Subscribe
    public void onPaySuccess(IdLabelPair ev) {
        // Only an event whose id is 0 removes the banner; any other id leaves it in place.
        if (ev.getId() == 0) {
            destroyBanner();
        }
    }
}
