/*
 * Waits for the server-side face-swap result while looping the template's cover video under a
 * sweeping scan image. init injects the route extras and starts presenter.pollSwapResult with the
 * handle id. It then sizes and starts the player, which schedules the scan animation after layout.
 * showSwapSuccess opens the result screen with the video URL, and showSwapFailure shows a toast.
 * Both close any open exit dialog and then finish. Quitting through the exit dialog posts
 * StepFinishEvent so the choose screen closes as well.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.dialog.QuitConfirmDialog;
import app.holder.StepFinishEvent;
import app.face.swapresult.GalbeRioResultPresenter;
import app.face.swapresult.GalbeRioResultView;
import app.common.AccountManager;
import app.common.DensityUtils;
import app.common.PicCompressor;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityGalbeRioProcessingBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;

/**
 * @description: 换脸渲染等待
 */
@Route(path = "/fc_ai_effect_module/arouter_face_swap_processing_activity")
public class GalbeRioProcessingActivity extends BaseMvpActivity<GalbeRioResultView, GalbeRioResultPresenter> implements GalbeRioResultView {
    /**
     * Must be non-null before init, which reads its handle id without a check.
     */
    @Autowired(name = "key_arouter_handle_vo")
    public HandleVo handleVo;

    @Autowired(name = "key_arouter_pic_path")
    public String picPath;

    // 布局文件
    public ActivityGalbeRioProcessingBinding binding;
    // 退出提示会话框
    public QuitConfirmDialog exitDialog;
    // 扫描动画
    private ObjectAnimator scanAnimator;

    private void onBackClicked(View view) {
        showExitDialog();
    }

    //region 视频合成相关方法
    @Override
    public void showSwapSuccess(String videoUrl) {
        // The exit dialog is closed before leaving so its window is not left attached to a
        // finished activity.
        dismissDialog();
        ARouter.getInstance().build("/fc_ai_effect_module/arouter_face_swap_result_activity")
                .withString("key_arouter_video_url", videoUrl)
                .navigation();
        finish();
    }

    /**
     * 同步渲染失败
     */
    @Override
    public void showSwapFailure(String errorMsg) {
        dismissDialog();
        showToast2(errorMsg);
        finish();
    }

    @Override
    public GalbeRioResultPresenter createPresenter() {
        return new GalbeRioResultPresenter();
    }
    //endregion

    public final void dismissDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /**
     * 初始化视频播放
     */
    public final void initVideoPlayer() {
        // 设置视频比例
        String proportion = AccountManager.getInstance().getGalbeRioVo().getSpecs();
        if (!TextUtils.isEmpty(proportion)) {
            String[] strings = proportion.split("\u2236");
            if (strings.length == 2 && PicCompressor.isNumeric(strings[0]) && PicCompressor.isNumeric(strings[1])) {
                int widthRatio = Integer.parseInt(strings[0]);
                int heightRatio = Integer.parseInt(strings[1]);
                // The height scales a fixed 220 dp width by height over width, e.g. 9 and 16 give
                // about 391 dp in pixels. Unlike the choose screen, landscape ratios are applied
                // too.
                int matchedHeight = (int) (DensityUtils.dp2px(this, 220.0f) * ((heightRatio * 1.0f) / (widthRatio)));
                ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
                layoutParams.height = matchedHeight;
                binding.videoPlayer.setLayoutParams(layoutParams);
            }
        }
        // 初始化并播放视频
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setPlayTag(tag);
        binding.videoPlayer.setUp(AccountManager.getInstance().getGalbeRioVo().getCoverVideoUrl(), false, null, null, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
        // The scan listener is registered after the new layout params, so its first layout pass
        // sees the final player size.
        startScanAnimation();
    }

    public final void showExitDialog() {
        // Built once and reused on later back presses.
        if (exitDialog == null) {
            exitDialog = new QuitConfirmDialog(this)
                    .setDialogTitle("视频就快完成，你确定退出吗？")
                    .setMessage("确定退出")
                    .setSubtitle("继续等待")
                    .setListener(new QuitConfirmDialog.QuitConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                            // Posted before finish so ChooseGalbeRioActivity, if still alive,
                            // closes as well.
                            RxBus.get().post(new StepFinishEvent());
                            finish();
                        }
                    })
                    .setSubtitle("继续等待");
        }
        exitDialog.show();
    }

    /**
     * 开启头像扫描动画效果
     */
    public final void startScanAnimation() {
        // Waits for a layout pass so getY and the measured heights hold real values.
        binding.videoPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 创建一个平移动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scanImage, "translationY",
                        binding.videoPlayer.getY() - binding.scanImage.getMeasuredHeight() + DensityUtils.dp2px(GalbeRioProcessingActivity.this, 3.0f),
                        binding.videoPlayer.getY() + binding.videoPlayer.getHeight());
                // One sweep takes 3 s and repeats until onDestroy cancels it.
                animator.setDuration(3000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.start();
                scanAnimator = animator;

                // The listener is removed on its first call, so only one animator is ever created.
                binding.videoPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //region 生命周期相关方法

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_swap_processing;
    }

    @Override
    public void onAfterInflate() {
        super.onAfterInflate();
        titleBar.setBackClickListener(GalbeRioProcessingActivity.this::onBackClicked);
    }

    @Override
    public void init() {
        binding = (ActivityGalbeRioProcessingBinding) bindContentView();
        // Injection runs before handleVo is read for polling on the next line.
        ARouter.getInstance().inject(this);

        // 查询渲染结果
        presenter.pollSwapResult(handleVo.getHandleId());
        // 开始视频播放
        initVideoPlayer();
    }

    @Override
    public void onDestroy() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        // The next screen may already play through the shared manager, so only this player is
        // released.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so leaving goes only through the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume act on the shared GSYVideoManager.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }
    //endregion
}
