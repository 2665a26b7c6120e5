/*
 * Shows a photo with its effect applied before saving it, adding a watermark overlay, a VIP gate
 * and, for non-VIP users, a banner ad. init injects the route extras, loads the watermark and
 * loads the preview from effectPicPath or else picPath. When a VIP effect is shown to a non-VIP
 * user who has not unlocked it, a blurred copy of the original is shown and the unlock layout
 * replaces the save layout. A reward or a user refresh calls refreshPreviewImage(true), which asks
 * the presenter to combine when no effect path exists yet; showCombinationResult then writes the
 * result to a file and reloads the preview. Saving draws the watermark onto effectBitmap off the
 * main thread, writes it to the gallery and routes to the share page.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.DensityUtils;
import app.common.RouterUtils;
import app.common.ad.AdParamsHelper;
import app.common.ad.DownloadConfirmHelper;
import app.combination.CombinationPresenter;
import app.combination.CombinationView;
import app.holder.CountHolder;
import app.holder.IntHolder;
import app.holder.StepFinishEvent;
import app.holder.UserInfoRefreshEvent;
import app.types.EffectCategory;
import app.types.HomeEffectType;
import app.types.VipPageType;
import app.ui.dialog.CommonTipDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.common.BaseNativeAdActivity;
import com.bellezo.fc_ai_effect_module.databinding.ActivityEffectPreviewBinding;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 特效预览页
 */
@Route(path = "/fc_ai_effect_module/effect_preview_activity")
public class EffectPreviewActivity extends BaseNativeAdActivity<CombinationView,CombinationPresenter> implements CombinationView, UnifiedBannerADListener {
    private ActivityEffectPreviewBinding binding;

    /**
     * Route extras filled by ARouter.inject in init; they must be injected before
     * refreshPreviewImage reads them.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;
    @Autowired(name = "key_arouter_pic_path")
    public String picPath;
    @Autowired(name = "key_arouter_effect_pic_path")
    public String effectPicPath;

    @Autowired(name = "key_arouter_need_vip")
    public boolean needVip;

    /**
     * watermarkBitmap is set by the Glide callback in init and effectBitmap by the preview load;
     * generateSavedPicture reads both, so saving depends on both loads having finished.
     */
    private Bitmap watermarkBitmap,effectBitmap;
    /**
     * Set only by the VIP_EFFECT reward event; together with needVip and VIP status it decides the
     * blur and which bottom layout is shown.
     */
    private boolean vipEffectUnlocked;
    /**
     * Read once at construction from the app config; 0 selects the dialog variants that add a left
     * option of type 1, and any other value selects variants with only the right option.
     */
    private final int payMode2=AppStore.getConfigResponse().getsConfigVo().getPayMode();

    @Override
    public void init() {
        super.init();
        // Injection must run before any field read below; it fills moduleId, picPath,
        // effectPicPath and needVip from the intent.
        ARouter.getInstance().inject(this);
        binding = (ActivityEffectPreviewBinding) bindContentView();
        binding.setPresenter(new ClickHandler());
        // Posts a StepFinishEvent on RxBus for subscribers elsewhere, before any image is loaded.
        com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());

        // Loads the configured watermark image asynchronously; the overlay view takes the bitmap's
        // size passed through pxToDp, and generateSavedPicture uses the same conversion, so the
        // saved and shown sizes match.
        Glide.with(this)
                .asBitmap()
                .load(AppStore.getConfigResponse().getOtherConfigVo().getWatermarkUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        //添加水印
                        watermarkBitmap=bitmap;
                        ViewGroup.LayoutParams lp = binding.mWaterMarkIv.getLayoutParams();
                        lp.width = DensityUtils.pxToDp(EffectPreviewActivity.this, bitmap.getWidth());
                        lp.height = DensityUtils.pxToDp(EffectPreviewActivity.this, bitmap.getHeight());
                        binding.mWaterMarkIv.setLayoutParams(lp);
                        binding.mWaterMarkIv.setImageBitmap(bitmap);
                    }
                });

        // false means display only: the preview shows effectPicPath if it is set, else picPath.
        refreshPreviewImage(false);
        // The banner is requested only when ads are enabled and the user is not VIP;
        // OnUserInfoRefresh removes it later if the user becomes VIP.
        if(AppStore.isAsEnabled()){
            if(!AppStore.isVipUser()){
                String unifiedBannerId  = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
                UnifiedBannerView unifiedBannerView = loadBanner(unifiedBannerId);
                unifiedBannerView.loadAD();
            }
        }
    }

    @Override
    public CombinationPresenter createPresenter() {
        return new CombinationPresenter();
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.effect_preview_title);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_effect_preview;
    }

    @Override
    public void onAfterInflate() {
        // Title-bar back and the hardware back key both go through showExitDialog.
        titleBar.setBackClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        showExitDialog();
    }

    /**
     * Holds subscriptions from blur jobs; each call to updateBlurBackground(true) adds one, and
     * onDestroy disposes those still live.
     */
    private final List<Disposable> disposables2 = new ArrayList<>();


    /**
     * 显示效果后的预览,非保存
     */
    private void refreshPreviewImage(boolean save) {
        // Save requested with no effect result yet: the presenter combines from the BitmapUtils
        // saved path, and showCombinationResult later sets effectPicPath and calls back here with
        // false. With save true and an effect path already present, it only reloads, as in the
        // display case.
        if (save && TextUtils.isEmpty(effectPicPath)) {
            showLoadingDialog();
            presenter.combine(moduleId,BitmapUtils.getInstance().getSavedPath());
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(TextUtils.isEmpty(effectPicPath) ? picPath : effectPicPath)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its default failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            effectBitmap=resource;
                            // The blur appears only for a VIP effect viewed by a non-VIP user who
                            // has not unlocked it. For example, needVip true, non-VIP and not
                            // unlocked gives true; after the reward event sets vipEffectUnlocked,
                            // the next load gives false and hides the blur.
                            updateBlurBackground(needVip && !AppStore.isVipUser() && !vipEffectUnlocked);
                            // Posted so the ImageView has laid out and applied its image matrix
                            // before its sizes are read.
                            binding.mPreviewIv.post(() -> {
                                int vw = binding.mPreviewIv.getDrawable().getBounds().width();
                                int vh = binding.mPreviewIv.getDrawable().getBounds().height();
                                Matrix matrix = binding.mPreviewIv.getImageMatrix();
                                float[] m = new float[10];
                                matrix.getValues(m);
                                float scaleX = m[Matrix.MSCALE_X];
                                float scaleY = m[Matrix.MSCALE_Y];
                                // The displayed image size is the drawable bounds times the matrix
                                // scale, and the offsets centre it in the view. For example, a
                                // 1000x800 drawable at scale 0.5 shows as 500x400, and in a
                                // 600x600 view the offsets are 50 and 100.
                                int realWidth = (int) (vw * scaleX);
                                int realHeight = (int) (vh * scaleY);
                                int offsetX = (binding.mPreviewIv.getWidth() - realWidth) >> 1;
                                int offsetY = (binding.mPreviewIv.getHeight() - realHeight) >> 1;
                                // Pins the watermark view to the bottom-right corner of the
                                // displayed image: with the numbers above and an 80x30 watermark,
                                // x = 50+500-80 = 470 and y = 100+400-30 = 470.
                                binding.mWaterMarkIv.setX(offsetX + realWidth - binding.mWaterMarkIv.getWidth());
                                binding.mWaterMarkIv.setY(offsetY + realHeight - binding.mWaterMarkIv.getHeight());

                                // The evaluation route is considered only once an effect result
                                // exists.
                                if(!TextUtils.isEmpty(effectPicPath)){
                                    RouterUtils.navigateToEvaluationIfNeeded();
                                }

                            });

                            // Returning false lets Glide still set the bitmap into mPreviewIv.
                            return false;
                        }
                    })
                    .into(binding.mPreviewIv);

            // Runs right after the load is started, not when it finishes, so the bottom layouts
            // switch before the image arrives.
            updateVipViews();
        }
    }

    /**
     * 更新模糊背景显示
     * @param show 是否显示模糊背景
     */
    private void updateBlurBackground(boolean show) {
        if (show) {
            // Decoding and blurring run on a new thread and the result is shown on the main
            // thread; errors are dropped, leaving the blur view as it was.
            disposables2.add(Observable.create(this::loadBlurredBitmap)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showBlurBackground, throwable -> { }));
        } else {
            binding.mBlurIv.setVisibility(View.GONE);
        }
    }

    /**
     * 加载并处理模糊背景图
     */
    private void loadBlurredBitmap(ObservableEmitter<Bitmap> emitter) {
        // Always blurs the original picPath image, not the effect result, with radius 25; if
        // blurring returns null, nothing is emitted and the view is left unchanged.
        Bitmap originalBitmap = BitmapUtils.decodeFileToBitmap(picPath);
        Bitmap blurredBitmap = BitmapUtils.blurBitmap(EffectPreviewActivity.this, originalBitmap, 25f);
        if (blurredBitmap != null) {
            emitter.onNext(blurredBitmap);
        }
        emitter.onComplete();
    }

    /**
     * 显示模糊背景
     */
    private void showBlurBackground(Bitmap blurredBitmap) {
        binding.mBlurIv.setVisibility(View.VISIBLE);
        binding.mBlurIv.setImageBitmap(blurredBitmap);

    }

    /**
     * 更新VIP相关视图
     */
    private void updateVipViews() {
        // 需要VIP但用户非VIP时
        if (needVip && !AppStore.isVipUser()) {
            // Unlocked by an ad: the save layout replaces the unlock layout, as it does for a VIP
            // user or a free effect.
            if (vipEffectUnlocked) {
                binding.mUnlockLayout.setVisibility(View.GONE);
                binding.mSaveLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mUnlockLayout.setVisibility(View.VISIBLE);
                binding.mSaveLayout.setVisibility(View.GONE);
            }
        }
        // 无需VIP或VIP用户
        else {
            binding.mUnlockLayout.setVisibility(View.GONE);
            binding.mSaveLayout.setVisibility(View.VISIBLE);
        }
    }


    // 广告奖励回调处理
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnAdRewardCallback(IntHolder intHolder) {
        // The integer code of the reward source picks the action; codes other than these two are
        // ignored.
        if (intHolder.value == VipPageType.CLEAR_WARTER.getCode()) {
            binding.mWaterMarkIv.setVisibility(binding.mWaterMarkIv.GONE);
        } else if (intHolder.value == VipPageType.VIP_EFFECT.getCode()) {
            // The flag is set before refreshing, so the reload computes no blur and updateVipViews
            // shows the save layout.
            vipEffectUnlocked = true;
            refreshPreviewImage(true);
            showToast2(getString(R.string.see_ad_finish_lock));
        }
    }

    // 支付成功回调
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnPayIntentSuccess(CountHolder countHolder) {
        // Only the watermark purchase is handled here; other pay sources leave this screen
        // unchanged.
        if (countHolder.value == VipPageType.CLEAR_WARTER.getCode()) {
            binding.mWaterMarkIv.setVisibility(View.GONE);
        }
    }

    // 用户信息刷新回调
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnUserInfoRefresh(UserInfoRefreshEvent event) {
        // Acts only when the refreshed user is VIP, and non-VIP refreshes change nothing. Becoming
        // VIP re-runs the save path, swaps in the save layout and tears down the banner.
        if (AppStore.isVipUser()) {
            refreshPreviewImage(true);
            binding.mUnlockLayout.setVisibility(View.GONE);
            binding.mSaveLayout.setVisibility(View.VISIBLE);
            if(bannerView != null){
                bannerView.destroy();
                binding.mBannerContainer.removeAllViews();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy in this order: cache files, the original bitmap held
        // by BitmapUtils, the banner, then any live blur subscriptions.
        BitmapUtils.clearCacheFiles(this);
        Bitmap originalBitmap = BitmapUtils.getInstance().getOriginalBitmap();
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (disposables2.size() > 0) {
            for (Disposable disposable : disposables2) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Bound to the layout through binding.setPresenter; this one handler dispatches by view id.
     */
    public class ClickHandler {
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.mWaterIv) {
                if (AppStore.isVipUser()) {
                    binding.mWaterMarkIv.setVisibility(binding.mWaterMarkIv.GONE);
                } else {
                    // Both variants pass the CLEAR_WARTER pay source, the code that
                    // OnAdRewardCallback and OnPayIntentSuccess check before hiding the watermark.
                    if(payMode2==0){
                        ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                                .withSerializable("key_arouter_check_vip_config",new CheckVipConfig().setPaySource(VipPageType.CLEAR_WARTER.getCode())
                                        .setTitle("只有会员用户才能去除水印").setContent("您是否愿意观看一段广告视频，仅" +
                                                "在这次去除水印？").setLeftText("是").setLeftType(1)
                                        .setRightText("成为会员").setRightTyep(0))
                                .navigation();
                    }else{
                        ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                                .withSerializable("key_arouter_check_vip_config",new CheckVipConfig().setPaySource(VipPageType.CLEAR_WARTER.getCode())
                                        .setTitle("只有会员用户才能去除水印").setContent("点击成为会员，去除本次水印。")
                                         .setRightText("成为会员").setRightTyep(0))
                                .navigation();
                    }

                }
            } else if (id == R.id.mUnLockTv) {

                // The same payMode2 split applies to unlocking the effect, using the prebuilt
                // configs from CheckVipConfig.
                if (payMode2==0) {
                    ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                            .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getEffectA(EffectCategory.EFFECT.getLabel()))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity").withSerializable("key_arouter_check_vip_config", CheckVipConfig.getEffectB(EffectCategory.EFFECT.getLabel())).navigation();
                }

            } else if (id == R.id.mSavePicTV) {
                //生成处理后的图片并保存
                showLoading();
                // Compositing and gallery writing run on the IO thread; the observer runs on the
                // main thread.
                Observable.create(EffectPreviewActivity.this::generateSavedPicture).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            private Disposable disposable;
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(String s) {
                                // generateSavedPicture emits only a non-empty path; when saving
                                // fails it emits nothing, and only onComplete runs, dismissing the
                                // loading view. On success the share page receives the saved path
                                // and module id, and this screen finishes.
                                if (!TextUtils.isEmpty(s)) {
                                    showToast2(getString(R.string.save_success));
                                    ARouter.getInstance()
                                            .build("/thrid_operate_sdk/share_effect_activity")
                                            .withString("key_arouter_pic_path", s)
                                            .withLong("key_arouter_module_id", moduleId)
                                             .withInt("key_arouter_effect_intent", HomeEffectType.HOME_EFFECT.getCode())
                                            .navigation();
                                    finish();
                                } else {
                                    showToast2(getString(R.string.save_pic_fail));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                showToast2(getString(R.string.save_pic_fail));
                            }

                            @Override
                            public void onComplete() {
                                dismissLoading();
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 生成处理后的图片并保存
     */
    private void generateSavedPicture(ObservableEmitter<String> emitter) {
        // 根据当前预览的图片生成最终图片
        Bitmap processedBitmap = null;
        // The watermark is composited only while its view is visible; once it is hidden by VIP
        // status, a reward or a payment, effectBitmap is saved as is.
        if (binding.mWaterMarkIv.getVisibility() == View.VISIBLE) {
            // Scaled with the same pxToDp conversion the overlay view uses in init.
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(watermarkBitmap, DensityUtils.pxToDp(EffectPreviewActivity.this, watermarkBitmap.getWidth()), DensityUtils.pxToDp(EffectPreviewActivity.this, watermarkBitmap.getHeight()));
            processedBitmap = BitmapUtils.overlayBitmap(effectBitmap, scaledBitmap);
        }
        // The file name carries the current time in milliseconds, so each save gets a new name.
        String savedPath = BitmapUtils.getInstance().saveBitmapToGallery(this, (processedBitmap == null ? effectBitmap : processedBitmap), "Fc_Effect_" + System.currentTimeMillis() + ".jpg");
        if(!TextUtils.isEmpty(savedPath)){
            // processedBitmap is stored even when it is null, which is the case when no watermark
            // was drawn.
            BitmapUtils.getInstance().setProcessedBitmap(processedBitmap);
            emitter.onNext(savedPath);
        }
        emitter.onComplete();


    }


    @Override
    public void showCombinationResult(CombinationResultModel combinationResultModel) {
        // Decodes the presenter's base64 result and writes it to a file on the IO thread. The
        // main-thread observer then sets effectPicPath and reloads the preview in display mode,
        // which recomputes the blur and the bottom layouts.
        Observable.create((ObservableEmitter<String> emitter) -> {
                    Bitmap resultBitmap= BitmapUtils.decodeBase64ToBitmap(combinationResultModel.getResultFileBase64());
                    String resultPath= BitmapUtils.saveResetBitmap(EffectPreviewActivity.this, resultBitmap);
                    emitter.onNext(resultPath);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    private Disposable disposable;
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(String path) {
                            effectPicPath = path;
                            RouterUtils.navigateToEvaluationIfNeeded();
                            refreshPreviewImage(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any decode or write failure ends the screen after a toast.
                            showToast2(getString(R.string.effect_handle_error));
                            hideLoadingDialog();
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null &&!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            hideLoadingDialog();
                        }
    });

    }

    @Override
    public void showCombinationError(String message) {
        // The message is toasted only when the presenter supplies non-empty text.
        hideLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            showToast2(message);
        }
    }

    private UnifiedBannerView bannerView;

    /**
     * Creates the banner view once and adds it to the container; later calls reuse it. The refresh
     * interval of 30 is set on every call, including reloads from onADClosed.
     */
    public UnifiedBannerView loadBanner(String unifiedBannerId) {
        if (bannerView == null) {
            bannerView = new UnifiedBannerView(this, unifiedBannerId, this);
            bannerView.setLoadAdParams(AdParamsHelper.create("banner"));
            binding.mBannerContainer.removeAllViews();
            binding.mBannerContainer.addView(bannerView, createBannerLayoutParams());
        }
            bannerView.setRefresh(30);
        return bannerView;
    }

    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        int screenWidth = outSize.x;
        float widthToHeightRatio = 6.4f;
        // The banner spans the full screen width, with height equal to the width divided by 6.4;
        // for example, a width of 1080 px gives round(168.75) = 169 px.
        int adHeight = Math.round(screenWidth / widthToHeightRatio);
        return new FrameLayout.LayoutParams(screenWidth, adHeight);
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADReceive() {
        // When the download-confirm helper is enabled, its listener is attached to the received
        // banner.
        if (bannerView != null) {
            String message = "onADReceive, ECPM: " + bannerView.getECPM() + ", ECPMLevel: " + bannerView.getECPMLevel()
                    + ", adNetWorkName: "
                    + bannerView.getAdNetWorkName() + ", testExtraInfo:" + bannerView.getExtraInfo().get("mp");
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
        // Closing the banner opens the check-VIP page with the ad config and then requests a new
        // ad on the same banner view.
        ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getAdInstance())
                .navigation();
        String unifiedBannerId  = AppStore.getConfigResponse().getConfigVo().getAnBannerId();
        UnifiedBannerView unifiedBannerView = loadBanner(unifiedBannerId);
        unifiedBannerView.loadAD();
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
    public void onADClicked() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed; other keys and the back key-up go to
        // the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog(){
        // Once AppStore.isSplashShown is true, back finishes at once; otherwise the dialog is
        // shown and the flag is set, so later back presses skip it. Inside the dialog only
        // onNeutral finishes the activity, and the other two callbacks leave the screen open.
        if(AppStore.isSplashShown){
            finish();
        }else{
            new CommonTipDialog(this)
                    .setDialogTitle("照片还未保存，确定退出吗？")
                    .setRightButtonText("取消")
                    .setLeftButtonText("确定")
                    .setBackCancelable(false)
                    .setActionListener(new CommonTipDialog.CommonTipActionListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onNeutral() {
                            finish();
                        }
                    }).show();
            AppStore.isSplashShown=true;
        }
    }
}
