/*
 * Adds a refreshing UnifiedBannerView banner to a screen when AppStore enables ads and the user is
 * not VIP. init creates the banner, attaches it to the container the subclass supplies and loads
 * an ad. The same banner object is reused whenever an ad is requested again. A payment event with
 * id 0 arriving over RxBus tears the banner down. Closing the ad opens the VIP check screen and
 * loads a new ad. onDestroy releases the banner.
 */
package com.bellezo.youyu_fc_base.common.activity;

import android.graphics.Point;
import android.widget.FrameLayout;

import app.holder.IdLabelPair;
import app.common.AppStore;
import app.common.ad.AdParamsHelper;
import app.common.ad.DownloadConfirmHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;


public abstract class BaseBannerAdActivity extends BaseActivity implements UnifiedBannerADListener {

    public UnifiedBannerView bannerView;
    public FrameLayout bannerContainer;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean hasCustomLayout() {
        // BaseActivity then skips setContentView, and the subclass sets its own content. If the
        // banner container is found in that content, the content has to exist before
        // createBannerContainer runs.
        return true;
    }

    public FrameLayout createBannerContainer() {
        // Without a container the banner is still created and loaded, but it is not placed in any
        // view.
        return null;
    }

    @Override
    public void init() {
        super.init();
        bannerContainer = createBannerContainer();
        if (AppStore.isAsEnabled() && !AppStore.isVipUser()) {
            //如果用户是会员，则不展示广告
            String bannerPosId = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
            UnifiedBannerView bannerView = createBannerAd(bannerPosId);
            bannerView.loadAD();
        }
    }

    public UnifiedBannerView createBannerAd(String bannerPosId) {
        // Only the first call builds and attaches the banner. Later calls return the same view
        // with the refresh value of 30 applied again.
        if (bannerView == null) {
            bannerView = new UnifiedBannerView(this, bannerPosId, this);
            bannerView.setLoadAdParams(AdParamsHelper.create("banner"));
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
                FrameLayout.LayoutParams params = createBannerLayoutParams();
                bannerContainer.addView(bannerView, params);
            }
        }
        bannerView.setRefresh(30);
        return bannerView;
    }

    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Uses the full screen width and a 6.4:1 ratio. For example, a 1080px-wide screen gives
        // 1080 by 169, because 168.75 rounds to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round((float) screenSize.x / 6.4f));
    }

    @Subscribe
    public void onPaySuccess(IdLabelPair pair) {
        // Only id 0 removes the ad; events with other ids are ignored here.
        if (pair.getId() == 0) {
            // close the ads
            if (bannerView != null) {
                bannerView.destroy();
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy. That call also unregisters this screen from RxBus,
        // because isEventBusEnabled returns true.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.onDestroy();
    }

    //------------------------ banner ad listener ---------------------------

    @Override
    public void onADReceive() {
        if (bannerView != null) {
            String msg = "onADReceive, ECPM: " + bannerView.getECPM() + ", ECPMLevel: " + bannerView.getECPMLevel()
                    + ", adNetWorkName: " + bannerView.getAdNetWorkName() + ", testExtraInfo:" + bannerView.getExtraInfo().get("mp");
            // The download confirmation listener is attached only when the helper's switch is on.
            if (DownloadConfirmHelper.enabled) {
                bannerView.setDownloadConfirmListener(DownloadConfirmHelper.listener);
            }
        }
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
        // Opens the VIP check screen with the ad variant of its config, then requests a fresh ad
        // through the same banner.
        ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getAdInstance())
                .navigation();

        String bannerPosId = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
        UnifiedBannerView bannerView = createBannerAd(bannerPosId);
        bannerView.loadAD();
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }

    @Override
    public void onNoAD(AdError error) {
    }
}
