/*
 * Plays a video effect from an injected URL with caching on, then saves the cached file to the
 * gallery and opens the share screen. The progress listener keeps two flags. The first callback
 * may route to an evaluation screen and sets skipPauseOnResume. Buffering at 100 sets
 * isVideoPrepared and starts a pending save. saveVideo does the file work only once prepared;
 * before that it only shows the loading view. saveVideoFile finds the cached file by the URL's MD5
 * name, stores one frame in BitmapUtils and copies the file to the gallery.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import app.core.base.utils.media.MediaUtils;
import app.core.base.utils.media.VideoFrameGrabber;
import app.ui.dialog.CommonTipDialog;
import app.holder.StepFinishEvent;
import app.types.FlagHolder;
import app.types.HomeEffectType;
import app.common.BitmapUtils;
import app.common.RouterUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoEffectBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 视频效果浏览
 */
@Route(path = "/fc_ai_effect_module/video_effect_activity")
public class VideoEffectActivity extends BaseActivity {

    public ActivityVideoEffectBinding binding;

    /**
     * Makes the evaluation routing in onVideoProgress run only once.
     */
    public boolean isProgressInitialized;
    /**
     * True once buffering reaches 100; saveVideo does nothing but show loading until then.
     */
    public boolean isVideoPrepared;
    /**
     * The result of navigateToEvaluationIfNeeded; when true, onPause leaves the player running.
     */
    public boolean skipPauseOnResume;

    @Autowired(name = "key_arouter_video_url")
    public String videoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_effect;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void onAfterInflate() {
        super.onAfterInflate();
        // The title-bar back button shows the same exit dialog as the hardware back key.
        titleBar.setBackClickListener(view -> onBackClicked(view));
    }

    @Override
    public void init() {
        super.init();
        binding = (ActivityVideoEffectBinding) bindContentView();
        binding.saveText.setOnClickListener(view -> onSaveClicked(view));
        ARouter.getInstance().inject(this);
        com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());
        // 初始化播放器
        com.shuyu.gsyvideoplayer.model.VideoOptionModel builder = new com.shuyu.gsyvideoplayer.model.VideoOptionModel(4, "enable-accurate-seek", 1);
        List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> options = new ArrayList<>();
        options.add(builder);
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(options);
        // 使用exoplay内核
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        binding.videoPlayer.setShowTime(false);//是否显示播放时间
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setPlayTag(tag);
        // Caching is on; saveVideoFile later looks for the cached copy under the MD5 name of this
        // URL.
        binding.videoPlayer.setUp(videoUrl, true, null, null, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, totalTime) -> onVideoProgress(progress, secProgress, currentPosition, totalTime));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.releaseVideos();
        // Releases every GSY video, not just this view's player.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when the evaluation routing ran, so playback continues beneath it.
        if (!skipPauseOnResume) {
            binding.videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnEvaluationLifeEvent(FlagHolder holder) {
        // A true flag pauses playback and false resumes it.
        if (holder.flag) {
            binding.videoPlayer.onVideoPause();
        } else {
            binding.videoPlayer.onVideoResume();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    private void onBackClicked(View view) {
        showExitDialog();
    }

    private void onSaveClicked(View view) {
        saveVideo(VideoEffectActivity.this, videoUrl);
    }

    private void onVideoProgress(int progress, int secProgress, int currentPosition, int totalTime) {
        // Any progress means playback has begun, so the loading text is hidden.
        binding.loadingText.setVisibility(View.GONE);
        if (!isProgressInitialized) {
            isProgressInitialized = true;
            skipPauseOnResume = RouterUtils.navigateToEvaluationIfNeeded();
        }
        // Buffer progress of 100 means the whole file is cached, and this is handled only once.
        if (!isVideoPrepared && secProgress == 100) {
            isVideoPrepared = true;
            // A showing loadingDialog is taken as a save requested before the file was ready, so
            // the save runs now.
            if (loadingDialog.isShowing()) {
                saveVideo(VideoEffectActivity.this, videoUrl);
            }
        }
    }

    public void saveVideo(Context context, String url) {
        // Loading is shown even when not prepared; that state is picked up again by
        // onVideoProgress.
        showLoading2(getString(R.string.video_downloading));
        if (isVideoPrepared) {
            // The file work runs on the io scheduler and the results are handled on the main
            // thread.
            Observable.<String>create(emitter -> saveVideoFile(url, context, emitter))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        public io.reactivex.disposables.Disposable disposable;

                        @Override
                        public void onNext(String path) {
                            // On success the share screen gets the source URL, the gallery path
                            // and the COMICS_VIDEO intent code, and this screen finishes.
                            showToast2("保存成功");
                            ARouter.getInstance()
                                    .build("/thrid_operate_sdk/share_effect_activity")
                                    .withString("key_arouter_video_url", videoUrl)
                                    .withString("key_arouter_video_path", path)
                                    .withInt("key_arouter_effect_intent", HomeEffectType.COMICS_VIDEO.getCode())
                                    .navigation();
                            finish();
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed save shows a toast and closes the screen.
                            showToast2("文件保存出错");
                            VideoEffectActivity.this.finish();
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    });
        }
    }

    public final void showExitDialog() {
        // The dialog cannot be cancelled with Back; onConfirm saves, onNeutral finishes, and
        // onNegative does nothing.
        new CommonTipDialog(this)
                .setDialogTitle("视频还未保存，确认退出？")
                .setLeftButtonText("退出")
                .setRightButtonText("保存")
                .setBackCancelable(false)
                .setActionListener(new CommonTipDialog.CommonTipActionListener() {
                    @Override
                    public void onConfirm() {
                        saveVideo(VideoEffectActivity.this, videoUrl);
                    }

                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onNeutral() {
                        finish();
                    }
                }).show();
    }

    private void saveVideoFile(String url, Context context, ObservableEmitter<String> emitter) {
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        // The same MD5 name generator the video cache uses, applied to the same URL, locates the
        // cached file.
        String fileName = generator.generate(url);
        String savePath = StorageUtils.getIndividualCacheDirectory(context.getApplicationContext()).getAbsolutePath();
        String filePath = savePath + File.separator + fileName;
        VideoFrameGrabber videoFrameGrabber = new VideoFrameGrabber(filePath);
        videoFrameGrabber.execute();
        // The grabbed frame becomes the shared result bitmap before the copy is made.
        BitmapUtils.getInstance().setResultBitmap(videoFrameGrabber.getFrame());
        File file = new File(filePath);
        // Emits only when the file exists. It emits the gallery path from MediaUtils, and onNext
        // passes that on as key_arouter_video_path.
        if (file.exists()) {
            emitter.onNext(MediaUtils.saveVideoToGallery(VideoEffectActivity.this, file, binding.videoPlayer.getDuration()));
        } else {
            emitter.onError(new java.io.FileNotFoundException(filePath));
        }
        // After onNext this ends the stream, and the observer then disposes; after onError, RxJava
        // ignores it.
        emitter.onComplete();
    }
}
