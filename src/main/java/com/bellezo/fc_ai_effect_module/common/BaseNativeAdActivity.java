/*
 * Base for effect-editing screens that shows a native express ad inside a loading dialog for
 * non-VIP users, saves a finished bitmap to the gallery and hands it to a share screen. init loads
 * the ad, and onADLoaded keeps a single adView and renders it. showLoadingDialog and
 * onRenderSuccess each place that view in loadingDialog2, so the ad appears whichever of the two
 * happens second. saveAndShare runs saveBitmap on an IO thread; on a non-empty path it records the
 * effect, routes to the share activity, posts StepFinishEvent and finishes. Every save
 * subscription is kept in disposables so onDestroy can cancel it along with the ad view.
 */
package com.bellezo.fc_ai_effect_module.common;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.EffectRecords;
import app.common.ad.AdParamsHelper;
import app.core.base.BasePresenter;
import app.core.base.BaseView;
import app.dialog.LoadingDialog;
import app.holder.StepFinishEvent;
import app.types.EditFunction;
import app.types.HomeEffectType;
import app.ui.dialog.QuitConfirmDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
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
 * Subclasses supply the view and presenter types, and the activity itself is the listener for
 * every ad callback below.
 */
public abstract class BaseNativeAdActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> implements NativeExpressAD.NativeExpressADListener {

    /**
     * Loader for the native express ad; loadAd replaces it on each call, including the reload
     * after an ad is closed.
     */
    public NativeExpressAD adLoader;
    /**
     * Current ad, or null until the first load succeeds; onADLoaded destroys the old one before
     * replacing it, and onDestroy destroys it last.
     */
    public NativeExpressADView adView;
    /**
     * Ad-capable loading dialog used only for non-VIP users; showLoadingDialog creates it lazily
     * and reuses it afterwards.
     */
    public LoadingDialog loadingDialog2;

    /**
     * Read through AppStore's config response when the activity object is constructed and kept as
     * a primitive copy; 0 selects the A vip-check config, any other value the B config.
     */
    public final int payMode;
    /**
     * Subscriptions from saveAndShare; entries are never removed, and onDestroy disposes any that
     * are still live.
     */
    public final List<Disposable> disposables;

    /**
     * Effect code passed to the share screen; defaults to the BANNER_1_1_0 code and subclasses can
     * assign their own before saving.
     */
    public int effectIntent = HomeEffectType.BANNER_1_1_0.getCode();

    public BaseNativeAdActivity(){
        this.payMode = AppStore.getConfigResponse().getsConfigVo().getPayMode();
        this.disposables = new ArrayList<>();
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
    public boolean isEventBusEnabled() {
        return true;
    }

    public boolean isArouterInjectEnabled(){
        return true;
    }

    @Override
    public void init() {
        super.init();
        // Injection runs after super.init so routed extras land in this instance's annotated
        // fields; subclasses can turn it off through isArouterInjectEnabled.
        if(isArouterInjectEnabled()){
            ARouter.getInstance().inject(this);
        }
        // Ads are requested only when ads are enabled and the user is not VIP, so for VIP users
        // adView stays null and showLoadingDialog never uses it.
        if(AppStore.isAsEnabled() && !AppStore.isVipUser()){
            loadAd();
        }
    }

    public final void loadAd(){
        try {
            int width = 345;
            int height = 300;
            // Requests a 345x300 ad slot with the configured stream id, and this activity receives
            // all the callbacks.
            adLoader = new NativeExpressAD(this, new ADSize(width, height),
                    AppStore.getConfigResponse().getConfigVo().getAnMessageStreamId(),
                    this);
            // Asks for exactly one ad, which onADLoaded takes as the first list element.
            adLoader.loadAD(1, AdParamsHelper.create("native_express"));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses both loading styles, because showLoadingDialog picks the ad dialog or the plain
     * loading by VIP status and the caller may not know which one is up.
     */
    public void hideLoadingDialog() {
        if(loadingDialog2 != null && loadingDialog2.isShowing()){
            loadingDialog2.dismiss();
        }
        dismissLoading();
    }

    public void saveAndShare(Bitmap bitmap,int shareIntent){
        // The loading shown here is hidden in onComplete or onError; saveBitmap runs on the io
        // scheduler, and the results are handled on the main thread because they touch UI and
        // navigation.
        showLoading();
        Observable.<String>create(e -> saveBitmap(bitmap, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Tracked so onDestroy can cancel a save that is still running when the
                        // activity goes away.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String picPath) {
                        if(!TextUtils.isEmpty(picPath)){
                            showToast2(getString(R.string.save_success));
                            // Only the four listed EditFunction codes are recorded; any other
                            // shareIntent still goes on to sharing but records nothing.
                            if(shareIntent == EditFunction.HANDLE_MODEL.getCode()){
                                EffectRecords.getInstance().recordHandleModel(bitmap);
                            }else if(shareIntent == EditFunction.FACIAL_FEATURES.getCode()){
                                EffectRecords.getInstance().recordFacialFeatures(bitmap);
                            }else if(shareIntent == EditFunction.CHANGE_BACKGROUND.getCode()){
                                EffectRecords.getInstance().recordChangeBackground(bitmap);
                            }else if(shareIntent == EditFunction.MAKE_UP.getCode()){
                                EffectRecords.getInstance().recordMakeUp(bitmap);
                            }
                            // The share screen gets the saved path plus both intent codes, and
                            // this activity finishes right after, so going back from sharing does
                            // not return here.
                            ARouter.getInstance().build("/thrid_operate_sdk/share_effect_activity")
                                    .withString("key_arouter_pic_path", picPath)
                                    .withInt("key_arouter_share_intent", shareIntent)
                                    .withInt("key_arouter_effect_intent",effectIntent)
                                    .navigation();
                            // Posted on RxBus before finish so subscribers elsewhere learn that
                            // the save finished.
                            com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());
                            finish();
                        }else{
                            showToast2(getString(R.string.save_pic_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the loading is dismissed
                        // here too; an exception thrown inside saveBitmap reaches this path
                        // through Observable.create.
                        dismissLoading();
                        showToast2(getString(R.string.save_pic_fail));
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        // The entry stays in disposables, and onDestroy skips it because it is
                        // already disposed.
                        if(disposable != null && !disposable.isDisposed()){
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Emits the gallery path only when it is non-empty and then always completes; for an empty
     * path nothing is emitted, so the subscriber sees only onComplete, which hides the loading.
     */
    private void saveBitmap(Bitmap bitmap, ObservableEmitter<String> e) {
        // The name is Fc_Effect_ followed by the current epoch milliseconds and .jpg, so saves
        // made in different milliseconds get distinct names.
        String vPicPath = BitmapUtils.getInstance().saveBitmapToGallery(this, bitmap, "Fc_Effect_" + System
                .currentTimeMillis() + ".jpg");
        if(!TextUtils.isEmpty(vPicPath)){
            e.onNext(vPicPath);
        }
        e.onComplete();
    }


    public void openVipCheck(String productId) {
        // payMode 0 opens the check-vip screen with config A and any other value uses config B;
        // the route and the extra key are the same in both branches.
        if(payMode == 0) {
            ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                    .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getEffectA(productId))
                    .navigation();
        }else{
            ARouter.getInstance().build("/thrid_operate_sdk/check_vip_activity")
                    .withSerializable("key_arouter_check_vip_config", CheckVipConfig.getEffectB(productId))
                    .navigation();
        }
    }

    public void showLoadingDialog(){
        // VIP users get the plain loading with the effect_loading text and no ad; others get
        // loadingDialog2 with whatever adView holds, which may be null or not yet rendered, and
        // onRenderSuccess passes the ad again once rendering finishes.
        if(AppStore.isVipUser()){
            showLoading2(getString(R.string.effect_loading));
        }else{
            if(loadingDialog2 == null){
                loadingDialog2 = new LoadingDialog(this);
            }
            loadingDialog2.show();
            loadingDialog2.showAd(adView);
        }
    }


    public void exitWithSave(Bitmap bitmap, int shareIntent) {
        // With no bitmap there is nothing to save, so the activity just finishes.
        if (bitmap != null) {
            // AppStore.isSplashShown is a static flag shared across screens: the dialog appears
            // only while it is false, and the flag is set right after showing, so later exits in
            // the same process finish without asking.
            if (!AppStore.isSplashShown) {
                new QuitConfirmDialog(this)
                        .setDialogTitle("照片还没保存，你确定退出吗？")
                        .setSubtitle("退出并保存")
                        .setMessage("直接退出")
                        .setListener(new QuitConfirmDialog.QuitConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming saves, and on success saveAndShare navigates to
                                // sharing and finishes the activity itself.
                                saveAndShare(bitmap, shareIntent);
                            }

                            @Override
                            public void onCancel() {
                                // Cancel exits without saving.
                                finish();
                            }
                        })
                        .show();
                AppStore.isSplashShown = true;
            } else {
                finish();
            }
        }else{
            finish();
        }
    }

    /**
     * A failed load leaves adView as it was, so the dialog shows the previous ad, or none.
     */
    @Override
    public void onNoAD(AdError adError) {
    }

    /**
     * 广告加载成功的回调
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        String msg = "onADLoaded: " + adList.size();
        // The previous view is destroyed before it is replaced, so only one ad is held at a time.
        if (adView != null) {
            adView.destroy();
        }
        adView = adList.get(0);
        // Rendering is asynchronous, and its outcome arrives in onRenderSuccess or onRenderFail.
        adView.preloadVideo();
        adView.render();
    }

    /**
     * 广告点击的回调
     */
    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    /**
     * 广告展示的回调
     */
    @Override
    public void onADExposure(NativeExpressADView adView) {
        //当广告曝光时调用
    }

    /**
     * 广告展示失败的回调
     */
    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

    /**
     * 广告关闭的回调
     */
    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Requests a fresh ad once the user closes one, so the next loading dialog has an ad to
        // show.
        loadAd();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
    }

    /**
     * 当点击一个需要做Overlay处理的广告时，会触发该回调
     */
    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
    }

    /**
     * 当广告Overlay浮层关闭后触发该回调
     */
    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
    }

    @Override
    public void onDestroy() {
        // Disposing pending saves keeps onNext from navigating or calling finish on a destroyed
        // activity.
        if(disposables.size() > 0){
            for (Disposable disposable : disposables) {
                if(disposable != null && !disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        }
        // Releases the ad view before the base class tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 广告渲染成功的回调
     */
    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        // Only a dialog that is currently showing receives the rendered ad; otherwise
        // showLoadingDialog passes adView the next time it opens.
        if (loadingDialog2 != null && loadingDialog2.isShowing()){
            loadingDialog2.showAd(adView);
        }
    }
}
