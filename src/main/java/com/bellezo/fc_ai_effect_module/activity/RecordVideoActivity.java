/*
 * Records a short clip with CameraView, plays it back in a loop, then opens the preview screen
 * with the clip's path. RecordLayout callbacks drive the camera: start records into a MediaUtils
 * file for up to 6000 ms, finish stops, retry returns to the camera, and confirm routes on. The
 * CameraListener's onVideoTaken swaps the camera for the player and stores videoPath, which
 * onConfirm passes along. The player is paused, resumed and released with the activity.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.view.View;

import androidx.annotation.NonNull;

import app.core.base.utils.media.MediaUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityRecordVideoBinding;
import com.bellezo.fc_ai_effect_module.views.RecordLayout;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;

@Route(path = "/fc_ai_effect_module/record_video_activity")
public class RecordVideoActivity extends BaseActivity {
    public ActivityRecordVideoBinding binding;
    /**
     * Null until a clip has been taken; onConfirm sends whatever it holds.
     */
    public String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void init() {
        super.init();
        immersionBar = ImmersionBar.with(this).fullScreen(false);
        immersionBar.init();
        // Sets the global GSY display type before the player is set up.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        binding = (ActivityRecordVideoBinding) bindContentView();
        binding.setClickHandler(new OnClickHandler());
        initVideoPlayer();
        binding.recordLayout.setOnRecordOperatCallback(new RecordLayout.RecordOperateCallback() {
            @Override
            public void onStartRecord() {
                binding.closeImage.setVisibility(View.GONE);
                // If MediaUtils returns no file, nothing is recorded, though the close button is
                // already hidden.
                File file = MediaUtils.getRecordedFile(RecordVideoActivity.this);
                if (file != null) {
                    // Recording stops by itself after 6000 ms, the same value later sent as the
                    // video time.
                    binding.cameraView.takeVideo(file, 6000);
                }
            }

            @Override
            public void onRecordFinish() {
                // Ending the recording leads to onVideoTaken, which switches to playback.
                binding.cameraView.stopVideo();
            }

            @Override
            public void onRetry() {
                // Returns to the live camera and pauses the looping playback.
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.cameraView.setVisibility(View.VISIBLE);
                binding.videoPlayer.setVisibility(View.GONE);
                binding.videoPlayer.onVideoPause();
            }

            @Override
            public void onConfirm() {
                ARouter.getInstance()
                        .build("/fc_ai_effect_module/video_prevideo_activity")
                        .withLong("key_arouter_video_time", 6000L)
                        .withString("key_arouter_video_path", videoPath)
                        .navigation();
                // Finishes so that Back from the preview screen does not return here.
                finish();
            }
        });
    }

    public final void initVideoPlayer() {
        binding.cameraView.open();
        // Lets CameraView open and close with this activity's lifecycle.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                binding.cameraView.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.VISIBLE);
                // This path is what onConfirm hands to the preview screen.
                videoPath = result.getFile().getAbsolutePath();
                binding.videoPlayer.setPlayTag(tag);
                // The local file is played without caching, then looped.
                binding.videoPlayer.setUp(videoPath, false, null, null, "");
                binding.videoPlayer.setLooping(true);
                binding.videoPlayer.startPlayLogic();
            }
        });
    }

    public class OnClickHandler {
        public void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.mBackIv) {
                finish();
            } else if (id == R.id.mSwtichIv) {
                // Switches between the front and back camera.
                binding.cameraView.toggleFacing();
            }
        }
    }

    @Override
    public void onDestroy() {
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
}
