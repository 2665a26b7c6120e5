/*
 * Plays the chosen local video on a loop while the presenter synthesises it, and cycles waiting
 * tips every two seconds. init injects the route extras, then starts the player, the tip timer and
 * the loading animation. It rejects files of 10 MB or more before it calls
 * presenter.startSynthesis. The presenter answers through onTimesReceived, onResult or
 * onSynthesisError. A result opens the effect screen with the returned URL, and an error shows a
 * toast; both then close this screen. The title-bar back button and the hardware back key both
 * open the exit dialog instead of leaving at once.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.view.KeyEvent;
import android.view.View;

import app.ui.dialog.CommonTipDialog;
import app.renvinix.RenviNixPresenter;
import app.renvinix.RenviNixView;
import app.common.AccountManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoProcessBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @description: 视频同步渲染
 */
@Route(path = "/fc_ai_effect_module/video_process_activity")
public class VideoProcessActivity extends BaseMvpActivity<RenviNixView, RenviNixPresenter> implements RenviNixView {
    /**
     * Set by ARouter.getInstance().inject in init, so it is empty until init runs and must hold a
     * readable file path before the size check.
     */
    @Autowired(name = "key_arouter_video_path")
    public String videoPath;

    @Autowired(name = "key_arouter_video_width")
    public int videoWidth;

    @Autowired(name = "key_arouter_video_height")
    public int videoHeight;

    // 布局文件
    public ActivityVideoProcessBinding binding;
    // 轮流显示提示词的定时器
    public Disposable timerDisposable;

    /**
     * Index 0 is shown at once in init, and the timer then picks entries by tick modulo the array
     * length.
     */
    public String[] loadingTips = {
            "正在处理你的视频...", "当前人数较多，需要等待一点点时间", "所有的姗姗来迟，都是为了等待更好的自己",
            "等待也是一种幸福，马上呈现精彩视频", "正在努力处理你的视频，马上就能看到了"};

    private void onBackClicked(View view) {
        showExitDialog();
    }

    //region 视频合成相关方法

    /**
     * 轮流显示提示词
     */
    private void showRandomTip(Long tick) {
        // Ticks count 0, 1, 2 and so on, so the first tick, after 2 s, shows entry 0 again; tick 6
        // shows entry 6 % 5 = 1.
        binding.loadingTv.setText(loadingTips[(int) (tick % loadingTips.length)]);
    }

    @Override
    public void onTimesReceived(long time) {
        binding.waitTv.setVisibility(View.VISIBLE);
        // time is in milliseconds and integer-divided to whole seconds, e.g. 95500 shows as 95.
        binding.waitTv.setText(String.format("整个过程预计需要%ss，请你耐心等待", time / 1000));
    }

    /**
     * 同步渲染成功，去处理视频
     */
    @Override
    public void onResult(String videoUrl) {
        // The effect screen receives only the synthesised URL; finish removes this waiting screen
        // from the back stack.
        ARouter.getInstance().build("/fc_ai_effect_module/video_effect_activity")
                .withString("key_arouter_video_url", videoUrl)
                .navigation();
        finish();
    }

    /**
     * 同步渲染失败
     */
    @Override
    public void onSynthesisError(String errorMsg) {
        showToast2(errorMsg);
        finish();
    }
    //endregion


    @Override
    public RenviNixPresenter createPresenter() {
        return new RenviNixPresenter();
    }

    /**
     * A new dialog is built on every call. Only onNeutral acts: it finishes the activity. The
     * other two callbacks do nothing, so the user stays on this screen.
     */
    public final void showExitDialog() {
        new CommonTipDialog(this)
                .setDialogTitle("视频正在加速处理，确定退出？")
                .setLeftButtonText("退出")
                .setBackCancelable(false)
                .setActionListener(new CommonTipDialog.CommonTipActionListener() {
                    @Override
                    public void onNeutral() {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                })
                .setRightButtonText("继续处理")
                .show();
    }

    //region 生命周期相关方法
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_process;
    }

    @Override
    public void onAfterInflate() {
        super.onAfterInflate();
        titleBar.setBackClickListener(VideoProcessActivity.this::onBackClicked);
    }

    @Override
    public void init() {
        super.init();
        // Must run before videoPath, videoWidth and videoHeight are read below.
        ARouter.getInstance().inject(this);
        binding = (ActivityVideoProcessBinding) bindContentView();
        binding.loadingTv.setText(loadingTips[0]);

        // 初始化并播放视频
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        binding.videoPlayer.setPlayTag(tag);
        binding.videoPlayer.setUp(videoPath, false, null, null, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();

        // 显示加载动画和轮流显示的tips
        timerDisposable = Flowable.interval(2, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showRandomTip)
                .subscribe();
        // Posting defers the start until the view has been attached and laid out.
        binding.gradualView.post(this::startLoadingAnimation);

        // 过滤10M及以上的视频
        long videoSize = new File(videoPath).length() / 1024 / 1024;
        // The player and timer are already running here, so finishing relies on onDestroy to
        // dispose the timer and release the player.
        if (videoSize >= 10) {
            showToast2(getString(R.string.video_too_large_tips));
            finish();
            return;
        }

        //开始进行视频处理
        presenter.startSynthesis(videoPath, videoWidth, videoHeight, AccountManager.getInstance().getConfig().getVideoHandleType());
        binding.gradualView.start();
    }

    private void startLoadingAnimation() {
        binding.gradualView.start();
    }


    @Override
    public void onDestroy() {
        // The timer is disposed so that showRandomTip does not touch the binding after the screen
        // is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        binding.gradualView.stop();
        // The next screen may already play through the shared manager, so only this player is
        // released.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity closes only through the exit
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume go through the shared GSYVideoManager, not through this screen's player
        // view.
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
