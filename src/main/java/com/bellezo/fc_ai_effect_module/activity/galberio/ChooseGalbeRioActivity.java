/*
 * Shows the sample video of the face-swap template held by AccountManager and lets the user pick a
 * face photo. The start button opens GalbeRioDialog. Its callback stores the chosen
 * GalbeRioLocalModel and calls startProcessing. That method compresses the original photo on a new
 * thread and passes the compressed path to presenter.swapFace. The presenter answers with
 * showHandleResult, which saves history, stores the handle id and opens the processing screen, or
 * with showSwapError. Loading is shown from startProcessing until one of these callbacks or the
 * compression error runs. A StepFinishEvent received on the bus also closes this screen.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.holder.StepFinishEvent;
import app.face.swap.GalbeRioPresenter;
import app.face.swap.GalbeRioView;
import app.types.VipPageType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.DensityUtils;
import app.common.PicCompressor;
import app.dialog.GalbeRioDialog;
import app.dialog.GalbeRioFailDialog;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChooseGalbeRioBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 视频换脸处理
 */
@Route(path = "/fc_ai_effect_module/arouter_choose_face_swap_activity")
public class ChooseGalbeRioActivity extends BaseMvpActivity<GalbeRioView, GalbeRioPresenter> implements GalbeRioView {
    /**
     * Bound in init; every view access in this class goes through it.
     */
    public ActivityChooseGalbeRioBinding binding;
    // 视频换脸视频资源模型
    public GalbeRioVo galbeRioVo;

    // 选择的换脸图本地资源模型
    public GalbeRioLocalModel localModel;

    // 图片选择dialog
    public GalbeRioDialog dialog;

    /**
     * Reads localModel for the face-area path, so it relies on the dialog callback having set
     * localModel before the swap started.
     */
    @Override
    public void showHandleResult(HandleVo handleVo) {
        if (localModel != null) {
            AppStore.addGalbeRioHistory(localModel);
        }
        if (dialog != null) {
            dialog.dismiss();
        }

        dismissLoading();

        // The handle id is kept in AccountManager and also passed in the route.
        AccountManager.getInstance().setHandleId(handleVo.getHandleId());
        ARouter.getInstance().build("/fc_ai_effect_module/arouter_face_swap_processing_activity")
                .withSerializable("key_arouter_handle_vo", handleVo)
                .withString("key_arouter_pic_path", localModel.getFaceAreaPicPath())
                .navigation();
        finish();
    }

    @Override
    public void showSwapError(String errorMsg) {
        dismissLoading();
        // Loading is dismissed first; the fail dialog's callback is empty, so the user stays here
        // and can pick again.
        new GalbeRioFailDialog(this, errorMsg, () -> {
        }).show();
    }

    @Override
    public GalbeRioPresenter createPresenter() {
        return new GalbeRioPresenter();
    }

    /**
     * Set on the layout through binding.setHandler in init; it branches on the clicked view's id.
     */
    public class ClickHandler {

        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.mBackIv) {
                finish();
            } else if (viewId == R.id.mStartCreateTv) {
                //选择图片后开始换脸
                dialog = new GalbeRioDialog(ChooseGalbeRioActivity.this, galbeRioLocalModel -> {
                    // Must be stored before startProcessing, because emitCompressedPath and
                    // showHandleResult read it.
                    localModel = galbeRioLocalModel;
                    startProcessing();
                });
                dialog.show();
            }
        }
    }

    /**
     * 开始换脸处理
     */
    public final void startProcessing() {
        // Loading stays up until showHandleResult, showSwapError or the compression onError runs.
        showLoading();
        // A new Observable runs for each start: compression runs on a fresh thread and results
        // arrive on the main thread, where the presenter and views are used.
        Observable.create(ChooseGalbeRioActivity.this::emitCompressedPath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    public Disposable disposable;

                    @Override
                    public void onNext(String picPath) {
                        // An empty path skips the presenter call.
                        if (!TextUtils.isEmpty(picPath)) {
                            // The face-swap id is read again from AccountManager rather than from
                            // the galbeRioVo field set in init.
                            presenter.swapFace(AccountManager.getInstance().getGalbeRioVo().getFaceWapId(), picPath);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the pic_compress_error string built in
                        // emitCompressedPath; the screen then closes instead of offering a retry.
                        showToast2(e.getMessage());
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // 释放订阅
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * 换脸之前压缩图片
     */
    private void emitCompressedPath(ObservableEmitter<String> emitter) {
        // PicCompressor returns null when compression fails, and that case is sent as an error.
        String compressPath = PicCompressor.compress(ChooseGalbeRioActivity.this, localModel.getOriginPicPath());
        if (compressPath != null) {
            //压缩成功
            emitter.onNext(compressPath);
        } else {
            emitter.onError(new Throwable(getString(R.string.pic_compress_error)));
        }
        // After onError, RxJava drops this onComplete, so onComplete only follows a successful
        // emission.
        emitter.onComplete();
    }

    /**
     * 初始化视频播放
     */
    public final void initVideoPlayer() {
        // 设置视频比例
        String proportion = galbeRioVo.getSpecs();
        if (!TextUtils.isEmpty(proportion)) {
            String[] strings = proportion.split("\u2236");
            if (strings.length == 2 && PicCompressor.isNumeric(strings[0]) && PicCompressor.isNumeric(strings[1])) {
                int widthRatio = Integer.parseInt(strings[0]);
                int heightRatio = Integer.parseInt(strings[1]);
                // Only portrait ratios resize the player; square or landscape specs keep the
                // layout's height and the default title icon.
                if (widthRatio < heightRatio) {
                    // The height follows the screen width times height over width, e.g. 1080 px ×
                    // 16/9 = 1920 px.
                    int matchedHeight = (int) (DensityUtils.getScreenWidth(this) * ((heightRatio * 1.0f) / (widthRatio)));
                    ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
                    layoutParams.height = matchedHeight;
                    binding.videoPlayer.setLayoutParams(layoutParams);
                    binding.titleIcon.setImageResource(R.mipmap.icon_common_title_black_white);
                }
            }
        }

        // 初始化并播放视频
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        binding.videoPlayer.setShowTime(false);
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setPlayTag(tag);
        binding.videoPlayer.setUp(galbeRioVo.getCoverVideoUrl(), true, null, null, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
        // The listener hides the cover spinner on every progress callback; after the first one,
        // setting GONE again changes nothing.
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> this.hideCoverProgress(progress, secProgress, currentPosition, duration));
    }

    //region 生命周期相关方法

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_face_swap;
    }

    @Override
    public void init() {
        binding = (ActivityChooseGalbeRioBinding) bindContentView();

        binding.setHandler(new ClickHandler());
        // AccountManager must already hold the template, because initVideoPlayer reads its specs
        // and cover URL next.
        galbeRioVo = AccountManager.getInstance().getGalbeRioVo();
        AccountManager.getInstance().setVipPageType(VipPageType.FACE_SWAP_VIDEO.getCode());

        initVideoPlayer();
    }

    @Override
    public void onAfterInflate() {
        super.onAfterInflate();
    }

    /**
     * 视频播放进度回调时隐藏封面进度条
     */
    private void hideCoverProgress(int progress, int secProgress, int currentPosition, int duration) {
        binding.coverProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The picker dialog is dismissed so it does not outlive the activity window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        binding.videoPlayer.releaseVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Receives the StepFinishEvent that GalbeRioProcessingActivity posts when the user quits
     * there.
     */
    @Subscribe
    public void onStepFinish(StepFinishEvent event) {
        finish();
    }
    //endregion
}
