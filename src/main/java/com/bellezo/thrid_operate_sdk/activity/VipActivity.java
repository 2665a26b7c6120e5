/*
 * Subscription screen that plays a banner video, lists VIP privileges with a price, and starts
 * payment for the selected VIP item. init asks the presenter for banners and items, which come
 * back through showBanners and showVipItems. The open button, or a matching NameHolder event after
 * login, creates a pay order that returns through showPayOrder to PayManager. The payment outcome
 * arrives as an IdLabelPair event. payType starts as the WX_PAY code and can be changed in
 * PayWayDialog.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AccountManager;
import app.common.AppStore;
import app.dialog2.PayWayDialog;
import app.holder.IdLabelPair;
import app.holder.NameHolder;
import app.torrevik.PayManager;
import app.types.PayWay;
import app.types.VipPageType;
import app.vip.VipPresenter;
import app.vip.VipView;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.VipPrivilegeAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityVipBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.SelectModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.List;

@Route(path = "/thrid_operate_sdk/vip_activity")
public class VipActivity extends BaseMvpActivity<VipView, VipPresenter> implements VipView {
    public ActivityVipBinding binding;
    public VipItemVo selectedItem;
    /**
     * Passed to AppStore.startLogin and compared with NameHolder text, so a login result can be
     * matched to this screen.
     */
    public final String tag = VipActivity.class.getSimpleName();
    public int payType = PayWay.WX_PAY.getCode();

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnLoginSuccess(NameHolder holder) {
        // Pays only when the event names this screen and the user is not yet VIP. Any other
        // NameHolder, or a user who is already VIP, closes this screen.
        if (holder.text.equals(tag) && !AppStore.isVipUser()) {
            presenter.createPayOrder(payType, selectedItem.getVipItemId());
        } else {
            finish();
        }
    }

    /**
     * 支付回调
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnPayResultCallback(IdLabelPair result) {
        dismissLoading();
        // Only ids 0, -1 and -2 show a toast, and any other id just dismisses loading. Only
        // success closes the screen, so after a failure or cancel the user can try again.
        switch (result.getId()) {
            case 0:
                //支付成功
                showToast2("支付成功");
                finish();
                break;
            case -1:
                //支付失败
                showToast2("支付失败");
                break;
            case -2:
                //支付取消
                showToast2("支付取消");
                break;
        }
    }

    @Override
    public void showBanners(List<BannerVo> bannerVos) {
        // Only the first banner's URL is used, played as a looping video with touch controls and
        // the wifi tip turned off.
        binding.videoPlayer.setUp(
                bannerVos.get(0).getImageUrl(), true, null, null, ""
        );
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void showVipItems(VipItemResponse data) {
        List<VipItemVo> itemVos = data.getItemVos();
        if (itemVos == null || itemVos.size() <= 0) {
            return;
        }
        // Picks the first item whose time unit matches the configured default, and otherwise the
        // first item. If nothing matches and an earlier call already set selectedItem, that
        // earlier item is kept.
        int defaultTimeUnitType = AppStore.getConfigResponse().getsConfigVo().getDefaultTimeUnitType();
        for (VipItemVo itemVo : itemVos) {
            if (defaultTimeUnitType == itemVo.getTimeUnitType()) {
                selectedItem = itemVo;
                break;
            }
        }
        if (selectedItem == null) {
            selectedItem = itemVos.get(0);
        }
        // intValue drops the fraction, so a price of 19.9 is shown as 19.
        binding.priceTv.setText(String.format("仅需¥%s/月，即可解锁：", selectedItem.getPrice().intValue()));
    }

    @Override
    public void showPayOrder(PayOrderResultModel payOrderResultModel) {
        // Loading stays up until OnPayResultCallback dismisses it.
        showLoading();
        PayManager.getInstance().payOrder(this, payOrderResultModel, payType, selectedItem);
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    @Override
    public void init() {
        AccountManager.getInstance().reportPage(VipPageType.SUBSCRIBE_PAGE.getCode());
        GSYVideoType.setShowType(4);
        immersionBar = ImmersionBar.with(this).fullScreen(false);
        immersionBar.init();
        binding = bindContentView();
        // The layout invokes onClick on this listener through data binding.
        binding.setListener(new VipClickListener());
        presenter.loadBanners(3);
        presenter.loadVipItems();
        binding.privilegeRv.setNestedScrollingEnabled(false);
        List<SelectModel> vipPrivilegeIcons = AppStore.getConfigResponse().getOtherConfigVo().getVipPrivilegeIcons();
        VipPrivilegeAdapter vipPrivilegeAdapter = new VipPrivilegeAdapter(true, vipPrivilegeIcons);
        binding.privilegeRv.setAdapter(vipPrivilegeAdapter);
        binding.privilegeRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds an 11 dp gap between privilege rows, converted to pixels for this screen.
        binding.privilegeRv.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 11)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the banner video stops while the screen is hidden. onDestroy
        // releases every player through GSYVideoManager.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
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
        return R.layout.activity_vip;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    public class VipClickListener {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.mOpenVipLy) {
                // The order is created only when startLogin returns true. When it returns false,
                // no order is made here, and OnLoginSuccess can create one once a NameHolder
                // carrying this tag arrives.
                if (selectedItem != null && AppStore.startLogin(0, null, tag, null)) {
                    presenter.createPayOrder(payType, selectedItem.getVipItemId());
                }
            } else if (id == R.id.mCloseIv) {
                finish();
            } else if (id == R.id.mMoreComboTv) {
                new PayWayDialog(VipActivity.this, this::onPriceSelected).show();
            }
        }

        /**
         * Only stores the chosen pay way; the next createPayOrder call uses it.
         */
        private void onPriceSelected(int pType) {
            payType = pType;
        }
    }
}
