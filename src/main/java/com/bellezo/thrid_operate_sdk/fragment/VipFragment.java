/*
 * Shows the VIP purchase screen: a video banner, a list of VIP combos and a pay-method chooser,
 * driven by VipPresenter through the VipView callbacks. initView attaches the click handler to the
 * binding and asks the presenter for banners and items. The presenter answers through showBanners,
 * showVipItems and showPayOrder. Tapping a combo records selectedItem and, when
 * AppStore.startLogin returns true, requests a pay order with the current payType; PayManager then
 * takes the order. Login, logout and pay results arrive as @Subscribe RxBus events that refresh
 * the combo list, and video playback follows the fragment lifecycle through GSYVideoManager.
 */
package com.bellezo.thrid_operate_sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppStore;
import app.common.DensityUtils;
import app.holder.IdLabelPair;
import app.holder.LogoutEvent;
import app.holder.NameHolder;
import app.vip.VipPresenter;
import app.vip.VipView;
import app.types.PayWay;
import app.dialog2.PayWayDialog;
import app.torrevik.PayManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.VipBannerAdapter;
import com.bellezo.thrid_operate_sdk.adapter.VipComboAdapter;
import com.bellezo.thrid_operate_sdk.databinding.FragmentVipBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class VipFragment extends BaseMvpFragment<VipView, VipPresenter> implements VipView {
    public final String TAG = VipFragment.class.getSimpleName();
    /**
     * Read in setupBanner and onResume to decide whether banner video may play.
     */
    public boolean isVisible;
    public FragmentVipBinding binding;
    /**
     * Pay method code sent with each order; it starts at PayWay.WX_PAY and is replaced by the
     * PayWayDialog callback.
     */
    public int payType = PayWay.WX_PAY.getCode();
    /**
     * Set on each combo tap, then read again after login and when the order goes to PayManager.
     */
    public VipItemVo selectedItem;
    public VipComboAdapter comboAdapter;
    public VipBannerAdapter bannerAdapter;
    public CloseListener closeListener;

    @Override
    public boolean isTranslucentStatus() {
        return true;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The binding wires the close and more-combo listeners only once a handler is present.
        binding.setClickHandler(new ClickHandler());
        presenter.loadBanners(4);
        presenter.loadVipItems();

        binding.mVipTipTv.setText(AppStore.getConfigResponse().getOtherConfigVo().getVipPrivilegeTips());

        comboAdapter = new VipComboAdapter();
        binding.mComboRv.setLayoutManager(new LinearLayoutManager(activity));
        binding.mComboRv.setNestedScrollingEnabled(false);
        // 20 dp converted to pixels for the screen density is the spacing passed to the
        // decoration.
        binding.mComboRv.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dp2px(activity, 20f)));
        comboAdapter.setOnItemClickListener((adapter, view, position) -> onComboItemClick(adapter, view, position));
        binding.mComboRv.setAdapter(comboAdapter);
    }

    /**
     * Inner class, so it can reach the fragment's closeListener, activity and payType. The binding
     * calls onViewClick for both clickable views, and the method dispatches on view id.
     */
    public class ClickHandler {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.mCloseIv) {
                if (null != closeListener)
                    closeListener.onClose();
            } else if (id == R.id.mMoreComboTv) {
                PayWayDialog payWayDialog = new PayWayDialog(activity, payType -> selectPayType(payType));
                payWayDialog.show();
            }
        }

        private void selectPayType(int payType) {
            // The parameter shadows the field, so the outer instance is named explicitly; the new
            // code is used for later orders.
            VipFragment.this.payType = payType;
        }
    }

    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = comboAdapter.getItem(position);
        // When startLogin returns false, no order is made here. OnLoginSuccess makes it later if
        // the login event carries this fragment's TAG.
        if (AppStore.startLogin(0, null, TAG, null)) {
            presenter.createPayOrder(payType, selectedItem.getVipItemId());
        }
    }

    @Subscribe
    public void OnLoginSuccess(NameHolder request) {
        // Only logins started from this screen, by a user who is not yet VIP, go on to a pay
        // order. That order reuses the payType and selectedItem saved at the tap.
        if (request.text.equals(TAG) && !AppStore.isVipUser()) {
            presenter.createPayOrder(payType, selectedItem.getVipItemId());
        }
        // Redraws the combo rows for the new login state.
        if (comboAdapter != null)
            comboAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void OnLogout(LogoutEvent event) {
        if (comboAdapter != null)
            comboAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void OnPayResultCallback(IdLabelPair idLabelHolder) {
        // The id is 0, -1 or -2, each shown as its own toast, and only 0 refreshes the list. Any
        // other id shows nothing but still hides the loading state below.
        switch (idLabelHolder.getId()) {
            case 0:
                showToast("支付成功");
                if (comboAdapter != null)
                    comboAdapter.notifyDataSetChanged();
                break;
            case -1:
                showToast("支付失败");
                break;
            case -2:
                showToast("支付取消");
                break;
        }
        hideLoading();
    }

    public final void setupBanner(List<BannerVo> bannerVos) {
        bannerAdapter = new VipBannerAdapter(bannerVos);
        // When a banner item finishes, the banner moves on to the next one. This provides the
        // looping, since isAutoLoop is false below.
        bannerAdapter.setCompletionCallback(() -> scrollToNextBanner());
        // 12 dp in pixels, used for both indicator widths and the bottom indicator margin.
        int spacing = DensityUtils.dp2px(activity, 12f);
        binding.mBanner.setAdapter(bannerAdapter)
        .addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Playback of the selected page starts after 500 ms, using the position captured
                // at selection.
                binding.mBanner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.startPlayAt(position);
                    }
                }, 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        })
        .setIndicator(new RectangleIndicator(activity))
        .setIndicatorWidth(spacing, spacing)
        .setIndicatorRadius(0)
        .isAutoLoop(false)
        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, spacing))
        .setIndicatorSelectedColorRes(R.color.white)
        .setIndicatorNormalColorRes(R.color.color_9);
        // If the fragment is not visible when banners arrive, the banner is stopped and video
        // paused at once.
        if (!isVisible) {
            binding.mBanner.onStop(this);
            GSYVideoManager.onPause();
        }
    }

    private void scrollToNextBanner() {
        // Wraps from the last item to the first: with 3 items at index 2, (2+1) % 3 = 0. The zero
        // check avoids a modulo by zero on an empty banner.
        int count = binding.mBanner.getItemCount();
        if (count == 0)
            return;
        int position = binding.mBanner.getCurrentItem() + 1;
        position %= count;
        binding.mBanner.setCurrentItem(position);
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    @Override
    public void showVipItems(VipItemResponse vipItemResponse) {
        List<VipItemVo> vipItemVos = vipItemResponse.getItemVos();
        // A null or empty list leaves the current combos shown.
        if (vipItemVos != null && vipItemVos.size() > 0)
            comboAdapter.setList(vipItemVos);
    }

    @Override
    public void showBanners(List<BannerVo> banners) {
        setupBanner(banners);
    }

    @Override
    public void showPayOrder(PayOrderResultModel payOrderModel) {
        dismissProgress();
        // Uses payType and selectedItem as they stand when the order returns, not necessarily as
        // they were at the tap.
        PayManager.getInstance().payOrder(activity, payOrderModel, payType, selectedItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Video resumes only while isVisible; onPause pauses it either way.
        if (isVisible) {
            GSYVideoManager.onResume();
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
