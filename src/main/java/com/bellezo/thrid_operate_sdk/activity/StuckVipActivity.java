/*
 * VIP purchase screen that offers paid combos and a reward-video unlock. init injects the extras,
 * requests banners for a position chosen from effectIntent and requests the VIP items. It also
 * sets up the combo list and starts loading the reward ad. A combo tap creates an order;
 * showPayOrder starts payment. The outcome returns on RxBus to OnPayResultCallback, which
 * navigates or posts an event depending on effectIntent. Video effects show a looping player;
 * other effects show a carousel where each page plays and then advances. A granted reward posts an
 * IntHolder and closes the screen when the ad closes.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.types.BannerPosition;
import app.types.HomeEffectType;
import app.types.PayWay;
import app.types.VipPageType;
import app.holder.CountHolder;
import app.holder.IdLabelPair;
import app.holder.IntHolder;
import app.vip.VipPresenter;
import app.vip.VipView;
import app.common.AppStore;
import app.common.DensityUtils;
import app.common.RouterUtils;
import app.common.ad.DownloadConfirmHelper;
import app.common.ad.AdParamsHelper;
import app.dialog2.PayWayDialog;
import app.torrevik.PayManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.VipBannerAdapter;
import com.bellezo.thrid_operate_sdk.adapter.VipComboAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityStuckVipBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/thrid_operate_sdk/vip_stuck_activity")
public class StuckVipActivity extends BaseMvpActivity<VipView, VipPresenter> implements VipView, RewardVideoADListener {
    public ActivityStuckVipBinding binding;

    public VipComboAdapter comboAdapter;
    /**
     * Set on each combo tap and passed to PayManager in showPayOrder; null before the first tap.
     */
    public VipItemVo selectedCombo;
    /**
     * Created only in setupBanner, that is, on the picture path; selectFirstBanner and
     * nextBannerPage rely on it.
     */
    public VipBannerAdapter bannerAdapter;
    /**
     * Holds the most recent page-selection timer; onDestroy disposes it if it is still pending.
     */
    public Disposable timerDisposable;

    public RewardVideoAD rewardVideoAd;
    /**
     * Set in onADLoad; the unlock button does nothing until it is true.
     */
    public boolean adLoaded;

    @Autowired(name = "key_arouter_pic_path")
    public String picPath;

    @Autowired(name = "key_arouter_module_info")
    public ModelListModularVo moduleInfo;

    @Autowired(name = "key_arouter_paysource")
    public int paySource;

    @Autowired(name = "key_login_intent_arouter")
    public String loginIntent;

    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;

    @Autowired(name = "key_arouter_login_extra")
    public String loginExtra;

    /**
     * Set by onReward and checked in onADClose; closing the ad without it leaves the screen open.
     */
    public boolean rewarded;

    /**
     * Starts as WeChat pay and is changed through PayWayDialog; it is read when an order is
     * created and when it is paid.
     */
    public int payType = PayWay.WX_PAY.getCode();

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    /**
     * Maps the effect to a banner position. For example, COMICS_VIDEO gives COMICS_VIDEO_VIP,
     * FACE_SWAP_VIDEO gives FACE_SWAP_VIDEO, and any other code gives STRUCK_VIP_ACTIVITY.
     */
    public final int getVipActivityType() {
        return effectIntent == HomeEffectType.COMICS_VIDEO.getCode() ?
            BannerPosition.COMICS_VIDEO_VIP.getCode() :  (
                effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode() ?
                    BannerPosition.FACE_SWAP_VIDEO.getCode()
                    : BannerPosition.STRUCK_VIP_ACTIVITY.getCode());
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Bound to the layout through setHandler in init and dispatches on the clicked view's id.
     */
    public class ViewClickHandler {
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.mCloseIv) {
                StuckVipActivity.this.finish();
            } else if (id == R.id.mMoreComboTv) {
                // The chosen pay way affects only orders created after the dialog closes.
                new PayWayDialog(StuckVipActivity.this, this::selectPayType).show();
            }
        }

        private void selectPayType(int payType) {
            StuckVipActivity.this.payType = payType;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables bus registration so that OnPayResultCallback receives IdLabelPair events.
        return true;
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnPayResultCallback(IdLabelPair pair) {
        Postcard postcard;
        switch (pair.getId()) {
            case -2:
                showToast2("支付取消");
                dismissLoading();
                break;
            case 0:
                showToast2("支付成功");
                if (effectIntent == HomeEffectType.COMICS_VIDEO.getCode()) {
                    postcard = ARouter.getInstance().build(loginIntent);
                    RouterUtils.addExtrasToPostcard(postcard, loginExtra);
                    postcard.navigation();
                } else if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
                    // paySource travels with the event so that subscribers can tell where the
                    // payment started.
                    com.hwangjr.rxbus.RxBus.get().post(new CountHolder(paySource));
                    finish();
                } else {// 跳转到特效预览页
                    if(null != moduleInfo){
                        // Forwards the same module and picture path this screen received, under
                        // the same keys.
                        ARouter.getInstance().build("/fc_ai_effect_module/effect_preview_activity")
                            .withSerializable("key_arouter_module_info", moduleInfo)
                            .withString("key_arouter_pic_path", picPath)
                            .navigation();
                    } else {
                        com.hwangjr.rxbus.RxBus.get().post(new CountHolder(paySource));
                    }
                }
                dismissLoading();
                StuckVipActivity.this.finish();
                break;
            case -1:
                showToast2("支付失败");
                dismissLoading();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stuck_vip;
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
        GSYVideoType.setShowType(4); // 设置视频铺满
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this).fullScreen(false);
        immersionBar.init();
        // The binding is created after the immersion bar, before the handler and lists are
        // attached.
        binding = (ActivityStuckVipBinding) bindContentView();
        // 绑定点击事件
        binding.setHandler(new ViewClickHandler());

        // Must precede loadBanners, because getVipActivityType reads effectIntent.
        ARouter.getInstance().inject(this);

        // 获取轮播图
        presenter.loadBanners(getVipActivityType());
        // 获取推荐套餐
        presenter.loadVipItems();
        // 设置套餐列表
        comboAdapter = new VipComboAdapter();
        // Nested scrolling is off so the list scrolls with its parent, with 20dp spacing between
        // combos.
        binding.comboRv.setLayoutManager(new LinearLayoutManager(this));
        binding.comboRv.setNestedScrollingEnabled(false);
        binding.comboRv.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dp2px(this, 20f)));
        comboAdapter.setOnItemClickListener(this::onComboClick);
        binding.comboRv.setAdapter(comboAdapter);

        // Reuses the existing ad when the field is already set; loading starts right away so the
        // unlock button can work once onADLoad fires.
        rewardVideoAd = getRewardVideoAd();
        rewardVideoAd.loadAD();
        // 看视频解锁: plays the reward video once it has loaded.
        binding.unlockTv.setOnClickListener(v -> { if (adLoaded) rewardVideoAd.showAD(); });
    }

    /**
     * Every tap creates a new order for the tapped combo with the current payType.
     */
    private void onComboClick(BaseQuickAdapter adapter, View view, int i) {
        selectedCombo = comboAdapter.getItem(i);
        presenter.createPayOrder(payType, selectedCombo.getVipItemId());
    }

    /**
     * Advances cyclically. For example, with 3 pages and page 2 current, (2+1)%3 gives 0. An empty
     * banner returns early so the modulo never divides by zero.
     */
    private void nextBannerPage() {
        int count = binding.banner.getItemCount();
        if (0 == count) return;
        int nextIndex = (binding.banner.getCurrentItem() + 1) % count;
        binding.banner.setCurrentItem(nextIndex);
    }

    /**
     * Starts playback on the first page; scheduled two seconds after setup.
     */
    private void selectFirstBanner() {
        bannerAdapter.startPlayAt(0);
    }

    public final boolean isVideoEffect() {
        return effectIntent == HomeEffectType.COMICS_VIDEO.getCode()
            || effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode();
    }

    /**
     * An empty or null list leaves the adapter unchanged.
     */
    @Override
    public void showVipItems(VipItemResponse res) {
        List<VipItemVo> list = res.getItemVos();
        if (null == list || 0 == list.size()) {
            return;
        }
        int defaultTimeUnit = AppStore.getConfigResponse().getsConfigVo().getDefaultTimeUnitType();
        // The last item whose time unit matches the config default is selected. For example, with
        // units [month, year, year] and a default of year, position 2 is selected. The selection
        // is set before the list is supplied.
        for (int i = 0; i < list.size(); i++) {
            if (defaultTimeUnit == list.get(i).getTimeUnitType()) {
                comboAdapter.setSelectedPosition(i);
            }
        }
        comboAdapter.setList(list);
    }

    @Override
    public void showBanners(List<BannerVo> list) {
        // Only the first banner's title and detail are shown.
        if (0 >= list.size()) return;
        /**
         * 设置轮播图
         */
        BannerVo bannerVo = list.get(0);
        if (null == bannerVo) return;
        binding.titleTv.setText(bannerVo.getTitle());
        binding.detailTv.setText(bannerVo.getDetail());

        // Video effects hide the carousel and play the first banner in the player; its image URL
        // is used as the video source.
        if (isVideoEffect()) {
            binding.banner.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            /**
             * 视频配置面板
             */
            binding.videoPlayer.loadCover(bannerVo.getCoverUrl());
            binding.videoPlayer.setUp(bannerVo.getImageUrl(), true, null, null, "");
            binding.videoPlayer.setIsTouchWiget(false); // 避免手势误操作
            binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
            // 避免wifi提示
            binding.videoPlayer.setNeedShowWifiTip(false);
            // Refreshes the progress display on each progress update.
            binding.videoPlayer.setGSYVideoProgressListener(this::onVideoProgress);
            // 循环
            binding.videoPlayer.setLooping(true);
            // 开始播放
            binding.videoPlayer.startPlayLogic();
        } else {
            setupBanner(binding.banner, list);
        }
    }

    /**
     * The reported values are ignored; only a progress refresh is requested.
     */
    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration){
        binding.videoPlayer.refreshProgress();
    }

    /**
     * 设置轮播图
     * @param banner 轮播图容器
     * @param list 广告列表
     */
    public final void setupBanner(Banner banner, List<BannerVo> list){
        // 配置轮播图
        bannerAdapter = new VipBannerAdapter(list);
        // Pages advance when a page's playback completes, since isAutoLoop is off below.
        bannerAdapter.setCompletionCallback(this::nextBannerPage);
        // This 3dp value is used as both the normal and selected indicator width.
        int bannerHeight = DensityUtils.dp2px(this, 3f);
        banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .addOnPageChangeListener(new OnPageChangeListener(){
                private void dispatchPageSelected(int position, Long tick){
                    bannerAdapter.startPlayAt(position);
                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                @Override
                public void onPageSelected(int i) {
                    // Each selection waits 500 ms, then starts that page on the main thread. The
                    // field keeps only the latest timer.
                    timerDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> this.dispatchPageSelected(i, tick));
                }
                @Override
                public void onPageScrollStateChanged(int i) {}
            })
            .setIndicator(new RectangleIndicator(this))
            .setIndicatorWidth(bannerHeight, bannerHeight)
            .setIndicatorRadius(0)
            .isAutoLoop(false)
            .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dp2px(this, 35f)))
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorNormalColorRes(R.color.color_d8);
        // 延迟启动第一页
        banner.postDelayed(this::selectFirstBanner, 2000L);
    }

    /**
     * Builds the ad lazily and returns the field when it already exists. This activity is passed
     * as both the context and the listener, so the RewardVideoADListener methods below receive its
     * events.
     */
    public RewardVideoAD getRewardVideoAd(){
        RewardVideoAD ad = rewardVideoAd;
        if (ad == null) {
            // 1、初始化激励视频，context需要传入Activity
            ad = new RewardVideoAD(this, AppStore.getConfigResponse().getConfigVo().getAnStimulateId(), this, true);
            ad.setServerSideVerificationOptions(
                new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build());
            // Load parameters come from AdParamsHelper under the reward_video tag.
            ad.setLoadAdParams(AdParamsHelper.create("reward_video"));
        }
        return ad;
    }

    /**
     * 下单结果
     * @param res 订单结果
     */
    @Override
    public void showPayOrder(PayOrderResultModel res) {
        // Loading shown here is cleared by OnPayResultCallback on cancel, success or failure.
        showLoading();
        PayManager.getInstance()
            .payOrder(this, res, payType, selectedCombo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADLoad() {
        // The download-confirm listener is attached only when DownloadConfirmHelper enables it.
        if (DownloadConfirmHelper.enabled) {
            // Attached only when DownloadConfirmHelper enables it, and only after the ad has loaded.
            rewardVideoAd.setDownloadConfirmListener(DownloadConfirmHelper.listener);
        }
        adLoaded = true;
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Only records the reward; the effect happens when the ad closes.
        rewarded = true;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {
        if (rewarded) {
            // Posts the VIP_EFFECT page code and closes, only when a reward was granted.
            com.hwangjr.rxbus.RxBus.get().post(new IntHolder(VipPageType.VIP_EFFECT.getCode()));
            finish();
        }
    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onDestroy() {
        // Stops a pending page timer so it cannot start banner playback after destruction.
        if(null != timerDisposable && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
        // The next screen may already play through the shared manager, so only this player is
        // released.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses shared player playback together with the screen; onResume resumes it.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }
}
