/*
 * Shows the picked photo and runs the face-effect flow for one template. On submit,
 * compressPicture shrinks the photo and Base64-encodes it on a computation thread, then
 * CombinationPresenter.uploadFile sends it. onFileUploaded then either opens the effect preview
 * directly (member-only template, non-member user) or asks the presenter to combine.
 * onCombinationResult saves the returned image on an IO thread, opens the effect preview with both
 * paths and closes this screen. Non-members wait in a LoadingDialog that also hosts a feed ad
 * loaded in init. Upload and result subscriptions are kept in disposables and released in
 * onDestroy.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.holder.StepFinishEvent;
import app.combination2.CombinationPresenter;
import app.combination2.CombinationView;
import app.behavior.BehaviorReporter;
import app.types.EventType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.ad.AdParamsHelper;
import app.common.PicCompressor;
import app.dialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChoosePicPreviewBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/fc_ai_effect_module/choose_pic_preview_activity")
public class ChoosePicPreviewActivity extends BaseMvpActivity<CombinationView, CombinationPresenter> implements CombinationView, NativeExpressAD.NativeExpressADListener {

    /**
     * Template id, passed to presenter.combine and forwarded to the effect preview in both routes.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;
    @Autowired(name = "key_arouter_pic_path")
    public String picPath;

    public ActivityChoosePicPreviewBinding binding;
    /**
     * Holds the upload and result-decoding subscriptions so onDestroy can dispose any still
     * running. Entries are never removed, and ones already disposed are skipped there.
     */
    public final List<Disposable> disposables = new ArrayList<>();

    /**
     * Created on the first upload by a non-member and reused after that. onADLoaded and
     * hideLoading2 only act on it while it is showing.
     */
    public LoadingDialog loadingDialog3;

    public NativeExpressAD nativeExpressAD;
    /**
     * Latest loaded feed ad, shared between the ad callbacks and the loading dialog. The previous
     * one is destroyed whenever a new one arrives, and again in onDestroy.
     */
    public NativeExpressADView adView;

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        String message = "onADLoaded: " + list.size();
        if (adView != null) {
            adView.destroy();
        }

        adView = list.get(0);
        adView.preloadVideo();

        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.showAd(adView);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView ad) {
        // Closing an ad requests a new one, so a replacement is ready for the dialog on the next
        // submit.
        loadAd();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        uploadPicture(picPath);
    }

    @Override
    public CombinationPresenter createPresenter() {
        return new CombinationPresenter();
    }

    /**
     * Clears both kinds of loading UI, so callers can end loading without knowing which kind
     * uploadPicture started.
     */
    public final void hideLoading2() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }

        dismissLoading();
    }

    public final void loadAd() {
        try {
            // 345 by 300 is the feed ad size, and the slot id comes from the server config. A
            // NumberFormatException during setup shows a toast instead of ending the screen.
            ADSize adSize = new ADSize(345, 300); // 消息流的大小
            nativeExpressAD = new NativeExpressAD(ChoosePicPreviewActivity.this,
                    adSize, AppStore.getConfigResponse().getConfigVo().getAnMessageStreamId(), ChoosePicPreviewActivity.this);
            nativeExpressAD.loadAD(1, AdParamsHelper.create("native_express"));
        } catch (NumberFormatException e) {
            Toast.makeText(ChoosePicPreviewActivity.this, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    public final void uploadPicture(String path) {
        // Members get the plain loading indicator. Everyone else gets LoadingDialog carrying the
        // current ad.
        if (AppStore.isVipUser()) {
            showLoading2(getString(R.string.effect_loading));
        } else {
            if (loadingDialog3 == null) {
                loadingDialog3 = new LoadingDialog(this);
            }

            loadingDialog3.show();
            // adView is still null if no ad has loaded yet. In that case onADLoaded hands the ad
            // to the dialog once it arrives, as long as the dialog is still showing.
            loadingDialog3.showAd(adView);
        }

        // 添加用户操作日志埋点
        BehaviorReporter.addBehavior(EventType.PIC_UPLOAD.getCode(), 0L);

        // Compression runs on a computation thread and its result is handled on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            compressPicture(path, emitter);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String base64) {
                        // An empty Base64 string is skipped, so no upload is sent.
                        if (!TextUtils.isEmpty(base64)) {
                            // The file name after the last slash is appended to the prefix:
                            // /sdcard/DCIM/a.jpg gives upload_modular_pic_a.jpg. A path with no
                            // slash gives lastIndexOf -1, so the whole path is kept.
                            presenter.uploadFile(2, "upload_modular_pic_" + path.substring(path.lastIndexOf("/") + 1), base64);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression ends the flow: the error text is shown, loading is
                        // cleared and the screen closes.
                        showToastMessage(e.getMessage());
                        // 将对话框隐藏
                        hideLoading2();
                        // 退出当前界面
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void onFileUploaded(String fileUrl) {
        //  将路径存储下，备用
        BitmapUtils.getInstance().setSavedPath(fileUrl);
        // 启动扣脸预览界面或者发起换脸请求（根据是否vip用户）
        if (AccountManager.getInstance().getSelectedModel().isHasVip() && !AppStore.isVipUser()) {
            // The chosen combo is for members and the user is not one. In that case the preview
            // opens with the picture path but without the uploaded URL. Every other case sends the
            // combine request.
            hideLoading2();
            // isHasVip is true in this branch, so key_arouter_need_vip is always true. No effect
            // path is passed because nothing was combined.
            ARouter.getInstance()
                    .build("/fc_ai_effect_module/effect_preview_activity")
                    .withLong("key_arouter_module_id", moduleId)
                    .withBoolean("key_arouter_need_vip", AccountManager.getInstance().getSelectedModel().isHasVip())
                    .withString("key_arouter_pic_path", picPath)
                    .navigation();
        } else {
            // 换脸请求
            presenter.combine(moduleId, fileUrl);
        }
    }

    @Override
    public void init() {
        // 注入依赖
        ARouter.getInstance().inject(this);
        // The inject call above runs first, so picPath is already filled when Glide loads it
        // below.
        binding = (ActivityChoosePicPreviewBinding) bindContentView();
        binding.a.setOnClickListener(this::onBackClick);
        binding.c.setOnClickListener(this::onSubmitClick);

        Glide.with(this)
                .load(picPath)
                .into(binding.b);

        // The ad is only loaded for non-members with ads enabled. This matches uploadPicture,
        // where only non-members get the ad dialog.
        if (AppStore.isAsEnabled() && !AppStore.isVipUser()) {
            // 《消息流》广告
            loadAd();
        }
    }

    /**
     * Emits one Base64 string or an error, capping width first and then file size. With
     * imageMaxWidth 1080, a 2160x3840 photo gets percent 0.5 and is scaled to 1080x1920. That
     * scaled copy is saved, and the saved file is the one measured.
     */
    private void compressPicture(String picturePath, ObservableEmitter<String> emitter) {
        File file = new File(picturePath);
        Bitmap bitmap = BitmapUtils.decodeFileToBitmap(picturePath);
        String compressedFilePath = null;
        int maxWidth = AppStore.getConfigResponse().getsConfigVo().getImageMaxWidth();
        if (bitmap.getWidth() > maxWidth) {
            // 进行压缩操作
            float percent = maxWidth * 1f / bitmap.getWidth();
            bitmap = BitmapUtils.scaleBitmap(bitmap, AppStore.getConfigResponse().getsConfigVo().getImageMaxWidth(), bitmap.getHeight() * percent);
            // 将其保存下来
            compressedFilePath = BitmapUtils.saveResetBitmap(this, bitmap);
            file = new File(compressedFilePath);
        }

        // 超过配置大小的生成新图片再进行Base64格式转换
        if ((file.length() / 1024L) < AppStore.getConfigResponse().getsConfigVo().getImageMaxSize()) {
            emitter.onNext(BitmapUtils.bitmapToBase64(bitmap));
        } else {
            // Over the limit, PicCompressor works on the scaled copy when one was saved, else on
            // the original. A null result becomes an error with the pic_compress_error text.
            File compressedFile = PicCompressor.compressToFile(this, TextUtils.isEmpty(compressedFilePath) ? picturePath : compressedFilePath);
            if (compressedFile != null) {
                Bitmap bitmap1 = BitmapUtils.decodeFileToBitmap(compressedFile.getAbsolutePath());
                emitter.onNext(BitmapUtils.bitmapToBase64(bitmap1));
            } else {
                emitter.onError(new Throwable(getString(R.string.pic_compress_error)));
            }
        }

        // After onError the create emitter is already disposed, so this onComplete is ignored in
        // that case.
        emitter.onComplete();
    }

    /**
     * 处理图片文件base64格式并保存到缓存文件夹
     *
     * @param model：换脸结果数据
     */
    private void decodeResultImage(CombinationResultModel model, ObservableEmitter<String> emitter) {
        // 将base64转换为bitmap并保持到文件读取本地路径
        Bitmap bitmap = BitmapUtils.decodeBase64ToBitmap(model.getResultFileBase64());
        // The saved path is emitted once and becomes key_arouter_effect_pic_path in
        // onCombinationResult.
        String filePath = BitmapUtils.saveResetBitmap(this, bitmap);

        emitter.onNext(filePath);
        emitter.onComplete();
    }

    @Override
    public void onCombinationResult(CombinationResultModel model) {
        // Decoding runs on an IO thread. The saved path is delivered on the main thread, which
        // opens the effect preview with both the original and the result image.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            decodeResultImage(model, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        ARouter.getInstance()
                                .build("/fc_ai_effect_module/effect_preview_activity")
                                .withLong("key_arouter_module_id", moduleId)
                                .withBoolean("key_arouter_need_vip", model.isHasVip())
                                .withString("key_arouter_pic_path", picPath)
                                .withString("key_arouter_effect_pic_path", s)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A decode failure shows a generic effect error instead of the exception
                        // text, then clears loading and closes.
                        showToastMessage(getString(R.string.effect_handle_error));
                        hideLoading2();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                        // Loading is cleared and this screen closed only after onNext has opened
                        // the preview.
                        hideLoading2();
                        finish();
                    }
                });
    }

    @Override
    public void onCombinationError() {
        // Only the loading UI is cleared. Unlike showToast, the screen stays open, so the user can
        // submit again.
        hideLoading2();
    }

    @Override
    public void showToast(String msg) {
        hideLoading2();
        // Matching is case-sensitive: a message containing time or Fail is swapped for the
        // request_effect_fail_tips text, and any other message is shown as is. Both paths close
        // the screen.
        if (msg.contains("time") || msg.contains("Fail")) {
            msg = getString(R.string.request_effect_fail_tips);
            showToastMessage(msg);
        } else {
            showToastMessage(msg);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_pic_preview;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Subscribe
    public void onStepFinish(StepFinishEvent event) {
        // Closes this screen whenever a StepFinishEvent arrives on the bus. isEventBusEnabled
        // returns true for this screen.
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        // 释放订阅
        if (disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
