/*
 * Result screen that loops the video at videoUrl and lets the user save it to the gallery or share
 * it. Injection fills videoUrl before the player is set up. Saving and sharing both go through
 * startExport: the first call downloads the file behind a progress dialog, and later calls reuse
 * the cached file. handleExportResult writes the gallery copy at most once and then either opens
 * the share screen or finishes. Back presses and the back icon raise a quit dialog whose two
 * choices either save first or just finish. keepPlaying links the player's first progress tick to
 * the next onPause.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.utils.media.MediaUtils;
import com.app.download.core.DownloadManager;
import com.app.download.core.DownloadProgress;
import app.types.FlagHolder;
import app.types.HomeEffectType;
import app.holder.StepFinishEvent;
import app.common.AccountManager;
import app.common.DensityUtils;
import app.common.PicCompressor;
import app.common.RouterUtils;
import app.dialog.VideoDownloadDialog;
import app.ui.dialog.QuitConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityGalbeRioResultBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 换脸结果页面
 */
@Route(path = "/fc_ai_effect_module/arouter_face_swap_result_activity")
public class GalbeRioResultActivity extends BaseActivity {

    private ActivityGalbeRioResultBinding binding;

    /**
     * Filled by ARouter.inject in init from the key_arouter_video_url extra, and read by
     * initVideoPlayer and the export paths.
     */
    @Autowired(name = "key_arouter_video_url")
    String videoUrl;

    /**
     * Holds the download-progress subscription and the download subscription so onDestroy can
     * dispose of any still running.
     */
    private final List<Disposable> disposables = new ArrayList<>();

    // 本地文件，用于避免重复下载
    private File videoFile;
    /**
     * Becomes true on the first player progress callback, so the evaluation check in
     * onPlayerProgress runs only once.
     */
    private boolean progressShown;
    /**
     * When true, the next onPause leaves the video playing; onResume clears it.
     */
    private boolean keepPlaying;
    private VideoDownloadDialog downloadDialog;
    /**
     * Once true, later exports skip writing the video to the gallery again and reuse
     * savedVideoPath.
     */
    private boolean pathSaved = false; //是否转存到相册
    private String savedVideoPath;

    @Override
    public void init() {
        binding = (ActivityGalbeRioResultBinding) bindContentView();
        binding.setPresenter(new GalbeRioResultClickHandler());
        // Must run before initVideoPlayer, which passes videoUrl to the player.
        ARouter.getInstance().inject(this);

        com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());

        initVideoPlayer();
    }

    @Override
    public void onDestroy() {
        if(disposables.size()>0){
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        super.onDestroy();
        // The player's videos are released after the base class has finished its own teardown.
        binding.videoPlayer.releaseVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is taken on ACTION_DOWN and turned into the quit dialog; every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!keepPlaying) {
            binding.videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so that only the pause directly after an evaluation navigation keeps
        // playback going.
        keepPlaying = false;
        binding.videoPlayer.onVideoResume();
        // Removes the loading spinner shown by startExport and any open download dialog, for
        // example when returning from the share screen.
        dismissLoading();
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_swap_result;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    public class GalbeRioResultClickHandler {

        public GalbeRioResultClickHandler() {
        }

        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.mDownloadLy) {
                startExport(false);
            } else if (id == R.id.mShareTv) {
                startExport(true);
            } else if (id == R.id.mBackIv) {
                showExitDialog();
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnEvaluationLifeEvent(FlagHolder evaluationBean) {
        if (evaluationBean.flag) {
            binding.videoPlayer.onVideoPause();
        } else {
            binding.videoPlayer.onVideoResume();
        }
    }

    private void onExportProgress(DownloadProgress progress) {
        float current = (float) progress.getCurrent();
        float total = (float)progress.getTotal();
        // Computes the percent done from the download counters: for example, 512 of 2048 bytes
        // gives 0.25 × 100 = 25.
        int p = (int) (100*(current/total));
        downloadDialog.setProgress(p);
    }

    private void onPlayerProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Any progress tick means playback has begun, so the loading text is hidden.
        binding.loadingText.setVisibility(View.GONE);
        if (!progressShown) {
            progressShown = true;
            // The return value decides whether the onPause caused by that navigation should leave
            // the video playing.
            keepPlaying = RouterUtils.navigateToEvaluationIfNeeded();
        }
    }

    /**
     * 未下载时先下载视频并显示进度，之后保存或分享
     */
    private void startExport(boolean toShare) {
        // videoFile is set only after a successful download, so a second save or share skips the
        // network and only shows the loading spinner.
        if (videoFile != null) {
            showLoading();
            handleExportResult(toShare);
        } else {
            if (downloadDialog == null) {
                downloadDialog = new VideoDownloadDialog(this);
            }
            downloadDialog.show();

            // The progress subscription drives the dialog's percentage through onExportProgress.
            disposables.add(DownloadManager.getInstance().subscribeProgress(progress -> onExportProgress(progress)));

            DownloadManager.downloadVideo(videoUrl).subscribe(new Observer<File>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(File file) {
                    // Caches the downloaded file for later exports before carrying on with the
                    // save or share that was asked for.
                    videoFile = file;
                    handleExportResult(toShare);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the dialog is closed and nothing is saved; videoFile stays null,
                    // so the next export tries the download again.
                    downloadDialog.dismiss();
                }

                @Override
                public void onComplete() {
                    downloadDialog.dismiss();
                }
            });
        }
    }


    /**
     * 初始化播放器
     */
    private void initVideoPlayer() {
        //竖屏视频按屏幕宽度和宽高比设置播放器高度
        String specs = AccountManager.getInstance().getUserInfo().getSpecs();
        if (!TextUtils.isEmpty(specs)) {
            // Splits on the ratio character '∶', not an ASCII colon, and continues only when both
            // parts are numeric.
            String[] sparr = specs.split("∶");
            if (sparr.length == 2 && PicCompressor.isNumeric(sparr[0]) && PicCompressor.isNumeric(sparr[1])) {
                int specsW = Integer.parseInt(sparr[0]);
                int specsH = Integer.parseInt(sparr[1]);

                // Only portrait ratios change the layout; square and landscape ratios keep the
                // height from the layout file.
                if (specsW < specsH) {
                    int surE = DensityUtils.getScreenWidth(this);
                    // Height equals the screen width times height over width: for a ratio of 9∶16
                    // on a 1080-pixel-wide screen, (16 / 9) × 1080 gives about 1920.
                    float temp = (specsH * 1.0f / specsW) * surE;
                    int height = (int) temp;
                    ViewGroup.LayoutParams videoLp = binding.videoPlayer.getLayoutParams();
                    videoLp.height = height;
                    binding.videoPlayer.setLayoutParams(videoLp);

                    binding.backIcon.setImageResource(R.mipmap.icon_common_title_black_white);
                }
            }
        }
        binding.videoPlayer.setShowTime(false);
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setPlayTag(tag);
        // Plays straight from the remote URL, with looping, and with the time display, touch
        // gestures, drag text and Wi-Fi tip all turned off.
        binding.videoPlayer.setUp(videoUrl, false, null, null, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            onPlayerProgress(progress, secProgress, currentPosition, duration);
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 私有方法
    ///////////////////////////////////////////////////////////////////////////

    private void handleExportResult(boolean isShare) {
        if (!pathSaved) {
            // Writes the downloaded file into the gallery, passing the player's duration, and
            // keeps the returned path for sharing.
            savedVideoPath = MediaUtils.saveVideoToGallery(this, videoFile, binding.videoPlayer.getDuration());
        }
        pathSaved = true;
        if (isShare) {
            // The share screen receives both the remote URL and the saved gallery path.
            ARouter.getInstance()
                    .build("/thrid_operate_sdk/share_effect_activity")
                    .withString("key_arouter_video_url", videoUrl)
                    .withString("key_arouter_video_path", savedVideoPath)
                    .withInt("key_arouter_effect_intent", HomeEffectType.FACE_SWAP_VIDEO.getCode())
                    .navigation();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        // Saving shows a toast and closes the page; sharing leaves it open so the user comes back
        // here from the share screen.
        if (!isShare) {
            showToast(getString(R.string.save_success));
            finish();
        }
    }

    private void showExitDialog() {
        new QuitConfirmDialog(this)
                .setDialogTitle("视频还没保存，你确定退出吗？")
                .setMessage("直接退出")
                .setSubtitle("退出并保存")
                .setListener(new QuitConfirmDialog.QuitConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs the save export, which downloads if needed and finishes the page
                        // once the video is saved.
                        startExport(false);
                    }
                    @Override
                    public void onCancel() {
                        // Closes the page without saving.
                        finish();
                    }
                })
                .show();
    }
}
