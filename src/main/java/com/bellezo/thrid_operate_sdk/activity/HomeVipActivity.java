/*
 * Runs the VIP subscription page: a banner carousel played page by page, and a three-column grid
 * of plans the user picks from and pays for. init binds the layout, injects route extras, asks
 * VipPresenter for banners and plans, and sets up the grid. The presenter answers through
 * showBanners, showVipItems and showPayOrder, and showPayOrder hands the order to PayManager. The
 * Continue button, or a login event tagged tag4, creates the order. The payment outcome arrives as
 * an RxBus IdLabelPair; on success the page may open a follow-up screen or post a CountHolder,
 * depending on effectIntent and moduleInfo, before closing.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AccountManager;
import app.common.AppStore;
import app.common.DensityUtils;
import app.common.RouterUtils;
import app.dialog2.PayWayDialog;
import app.holder.CountHolder;
import app.holder.IdLabelPair;
import app.holder.LogoutEvent;
import app.holder.NameHolder;
import app.torrevik.PayManager;
import app.types.BannerPosition;
import app.types.HomeEffectType;
import app.types.PayWay;
import app.types.VipPageType;
import app.vip.VipPresenter;
import app.vip.VipView;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.VipBannerAdapter;
import com.bellezo.thrid_operate_sdk.adapter.VipComboAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityHomeVipBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/thrid_operate_sdk/arouter_home_vip_activity")
public class HomeVipActivity extends BaseMvpActivity<VipView, VipPresenter> implements VipView {

    @Autowired(name = "key_arouter_pic_path")
    public String picPath;

    @Autowired(name = "key_arouter_module_info")
    public ModelListModularVo moduleInfo;

    @Autowired(name = "key_login_intent_arouter")
    public String loginIntent;

    /**
     * 0 means no follow-up after payment; the COMICS_VIDEO and FACE_SWAP_VIDEO codes pick specific
     * follow-ups in OnPayResultCallback.
     */
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;
    /**
     * Applied by RouterUtils.addExtrasToPostcard to the loginIntent route after a COMICS_VIDEO
     * payment.
     */
    @Autowired(name = "key_arouter_login_extra")
    public String loginExtra;
    /**
     * Carried by the CountHolder posted after some successful payments.
     */
    @Autowired(name = "key_arouter_paysource")
    public int paySource;

    public final String tag4 = HomeVipActivity.class.getSimpleName();
    /**
     * Starts as PayWay.WX_PAY's code and changes only through PayWayDialog; both order creation
     * and PayManager.payOrder read it, so they use the same method.
     */
    public int payType = PayWay.WX_PAY.getCode();

    public ActivityHomeVipBinding binding;
    public VipComboAdapter comboAdapter;
    public VipBannerAdapter bannerAdapter;

    /**
     * Null until the user taps a plan or showVipItems finds a default match; Continue does nothing
     * while it is null.
     */
    public VipItemVo selectedItem;

    //banner循环轮播
    public final List<Disposable> disposables = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_vip;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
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
    public void init() {
        AccountManager.getInstance().setVipPageCode(VipPageType.SUBSCRIBE_PAGE.getCode());
        GSYVideoType.setShowType(4);
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this).fullScreen(false);
        immersionBar.init();

        binding = (ActivityHomeVipBinding) bindContentView();
        binding.setListener(new OnClickHandler());

        // The injected fields are first read in OnPayResultCallback, so injecting after binding is
        // sufficient.
        ARouter.getInstance().inject(this);

        presenter.loadBanners(BannerPosition.STRUCK_VIP_CENTER.getCode());
        presenter.loadVipItems();

        comboAdapter = new VipComboAdapter();
        // Shows three plans per row; SpacesItemDecoration receives 0 and 20dp converted to pixels.
        binding.comboRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.comboRv.setNestedScrollingEnabled(false);
        binding.comboRv.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dpToPx(this, 20f)));
        comboAdapter.setOnItemClickListener(this::onComboItemClick);
        binding.comboRv.setAdapter(comboAdapter);
    }

    /**
     * Records the tapped plan as the one to buy and moves the adapter's highlight to it.
     */
    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = comboAdapter.getItem(position);
        comboAdapter.setSelectedPosition(position);
    }

    /**
     * Set as the layout's data-binding listener in init; clicks are dispatched by view id.
     */
    public class OnClickHandler {

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.mCloseIv) {
                finish();
            } else if (id == R.id.mMoreComboTv) {
                // The dialog reports the chosen method through selectCombo, which only updates
                // payType; no order is made until Continue is pressed.
                new PayWayDialog(HomeVipActivity.this, this::selectCombo).show();
            } else if (id == R.id.mContinuesTv) {
                // An order is created only with a plan selected and startLogin returning true;
                // otherwise OnLoginSuccess creates it on a login event tagged tag4.
                if (selectedItem != null && AppStore.startLogin(0, null, tag4, null)) {
                    //创建支付订单
                    presenter.createPayOrder(payType, selectedItem.getVipItemId());
                }
            }
        }

        private void selectCombo(int payType) {
            HomeVipActivity.this.payType = payType;
        }
    }

    @Subscribe
    public void OnLoginSuccess(NameHolder holder) {
        // The order is created only for this page's tag and a non-VIP user, while the adapter
        // refresh below runs for every login event.
        if (holder.text.equals(tag4)) {
            if (!AppStore.isVipUser()) {
                //创建支付订单
                presenter.createPayOrder(payType, selectedItem.getVipItemId());
            }
        }
        //刷新数据
        if (comboAdapter != null)
            comboAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void OnLogout(LogoutEvent markerI) {
        //退出登录刷新数据
        if (comboAdapter != null)
            comboAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void OnPayResultCallback(IdLabelPair model) {
        // Codes 0, -1 and -2 (success, failure, cancel) each show a toast, and other codes only
        // reach dismissLoading. dismissLoading always runs, closing the spinner opened in
        // showPayOrder.
        int code = model.getId();
        switch (code) {
            case 0:
                //支付成功
                showToast2("支付成功");
                if (comboAdapter != null)
                    comboAdapter.notifyDataSetChanged();
                // COMICS_VIDEO routes to loginIntent with loginExtra, and FACE_SWAP_VIDEO posts a
                // CountHolder. Any other non-zero code opens the effect preview when moduleInfo is
                // set, and otherwise posts a CountHolder.
                if (effectIntent != 0) {
                    if (effectIntent == HomeEffectType.COMICS_VIDEO.getCode()) {
                        Postcard card = ARouter.getInstance().build(loginIntent);
                        RouterUtils.addExtrasToPostcard(card, loginExtra);
                        card.navigation();
                    } else if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
                        //人脸置换
                        com.hwangjr.rxbus.RxBus.get().post(new CountHolder(paySource));
                    } else if (moduleInfo != null) {
                        //其他视频效果
                        ARouter.getInstance().build("/fc_ai_effect_module/effect_preview_activity")
                                .withSerializable("key_arouter_module_info", moduleInfo)
                                .withString("key_arouter_pic_path", picPath)
                                .navigation();
                    } else {
                        com.hwangjr.rxbus.RxBus.get().post(new CountHolder(paySource));
                    }
                }
                finish();
                break;
            case -1:
                showToast2("支付失败");
                break;
            case -2:
                showToast2("支付取消");
                break;
        }
        dismissLoading();
    }

    @Override
    public void showVipItems(VipItemResponse vipItemResponse) {
        // Preselects the first plan whose time unit equals the configured default: with default 2
        // and plan units 1, 2, 2, position 1 is chosen. With no match the selection is unchanged,
        // and a null or empty list leaves the grid untouched.
        List<VipItemVo> itemVos = vipItemResponse.getItemVos();
        if (itemVos != null && itemVos.size() > 0) {
            int timeUnitType = AppStore.getConfigResponse().getsConfigVo().getDefaultTimeUnitType();
            for (int i = 0; i < itemVos.size(); i++) {
                if (timeUnitType == itemVos.get(i).getTimeUnitType()) {
                    comboAdapter.setSelectedPosition(i);
                    selectedItem = itemVos.get(i);
                    break;
                }
            }
            comboAdapter.setNewData(itemVos);
        }
    }

    @Override
    public void showBanners(List<BannerVo> banners) {
        initBanner(binding.banner, banners);
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    /**
     * Opens the spinner that OnPayResultCallback closes, then passes the order, current payType
     * and selected plan to PayManager.
     */
    @Override
    public void showPayOrder(PayOrderResultModel resultModel) {
        showLoading();
        PayManager.getInstance().payOrder(this, resultModel, payType, selectedItem);
    }


    /**
     * With auto-loop off, pages advance only when the adapter's completion callback calls
     * scrollToNextBanner. Each page selection plays that page 500 ms later.
     */
    public final void initBanner(Banner banner, List<BannerVo> banners) {
        bannerAdapter = new VipBannerAdapter(banners);
        bannerAdapter.setCompletionCallback(this::scrollToNextBanner);
        // The indicator is a 3dp square, since its width and height are equal and its radius is 0.
        int bannerSize = DensityUtils.dpToPx(this, 3);
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .addOnPageChangeListener(new OnPageChangeListener() {

                    private void playAt(int position, Long aLong) {
                        bannerAdapter.startPlayAt(position);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Every page selection adds another disposable; the list is cleared of
                        // work only in onDestroy.
                        disposables.add(io.reactivex.Observable
                                .timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> playAt(position, aLong)));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorWidth(bannerSize, bannerSize)
                .setIndicatorRadius(0)
                .isAutoLoop(false)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dpToPx(this, 35f)))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.color_d8);

        // Plays the first page 2000 ms after setup.
        disposables.add(io.reactivex.Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannerTick));
    }

    private void onBannerTick(Long aLong) {
        bannerAdapter.startPlayAt(0);
    }

    /**
     * The index wraps to the first page: with 3 pages and page 2 current, (2 + 1) % 3 = 0. The
     * early return prevents a modulo by zero.
     */
    private void scrollToNextBanner() {
        int itemCount = binding.banner.getItemCount();
        if (itemCount == 0) {
            return;
        }
        int currentItem = (binding.banner.getCurrentItem() + 1) % itemCount;
        binding.banner.setCurrentItem(currentItem);
    }

    @Override
    public void onDestroy() {
        // Disposes pending timers before super.onDestroy, so no timer callback reaches
        // bannerAdapter after destruction.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared GSY video playback along with the activity; onResume restores it.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }
}
