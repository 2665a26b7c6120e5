/*
 * Plays an effect result with a cover and a loading text until video frames arrive, with the
 * standard top bar, bottom bar, progress bar and start button hidden, and a pause icon that shows
 * only while paused. init finds the extra views after the base layout is inflated, so thumbImage,
 * pauseImage and loadingText stay null until super.init has returned. A cover set through
 * loadCover or setCoverResource is remembered and applied again to the fullscreen player. The end
 * of playback is reported to an optional CompletionCallback before the base completion handling
 * runs.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bellezo.youyu_fc_base.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 自定义视频播放器:效果处理结果
 */
public class FcEffectResultGSYVideoPlayer extends StandardGSYVideoPlayer {


    public ImageView thumbImage;
    /**
     * Last URL passed to loadCover; when it is non-null, startWindowFullscreen prefers it over
     * coverResId.
     */
    public String videoUrl;
    /**
     * 0 means no resource cover was set, and startWindowFullscreen then skips the resource branch.
     */
    public int coverResId = 0;
    public ImageView pauseImage;
    public TextView loadingText;
    public CompletionCallback completionCallback;


    public FcEffectResultGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcEffectResultGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fc_effct_result_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        pauseImage = findViewById(R.id.mPauseIv);
        loadingText = findViewById(R.id.mLoadingTv);

        // The four standard controls start hidden, and no override below ever shows them again.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // -1 为尚未设置过的初始状态
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {

            // Cover and loading text are forced visible only in the unset state (-1), the normal
            // state or the error state; in any other state they keep whatever visibility the base
            // gave them.
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置视频封面缩略图
     *
     * @param url 视频缩略图URL
     */
    public void loadCover(String url) {
        this.videoUrl = url;
        // The URL is stored before loading, so fullscreen can reload it even if this load fails;
        // the application context keeps the Glide request free of any Activity lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .into(thumbImage);
    }

    /**
     * 设置视频封面图片
     *
     * @param resId 图片资源ID
     */
    public void setCoverResource(int resId) {
        this.coverResId = resId;
        thumbImage.setImageResource(resId);
    }

    @Override
    public void changeUiToNormal() {
        // Only the cover is shown again; the hidden controls stay hidden.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
    }

    @Override
    public void changeUiToPlayingShow() {
        // Playing hides the pause icon, and changeUiToPauseShow shows it again, so the icon tracks
        // the pause state.
        setViewShowState(pauseImage, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
    }

    @Override
    public void changeUiToPauseShow() {
        setViewShowState(pauseImage, VISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
    }

    @Override
    public void changeUiToError() {
    }

    /**
     * Left empty so a tap never brings back the hidden control bars.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public void onAutoCompletion() {
        // The callback runs first, then the base completion handling.
        if (completionCallback != null) {
            completionCallback.onCompletion();
        }
        super.onCompletion();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With texture rendering this step is skipped, and the cover waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
                // GONE rather than INVISIBLE, so the loading text also gives up its layout space.
                loadingText.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Runs for every render type; once the cover is hidden, the visibility check turns later
        // calls into no-ops.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
            loadingText.setVisibility(GONE);
        }
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        //将封面赋值给全屏播放器，全屏后效果与小屏一致
        FcEffectResultGSYVideoPlayer CloudVideo = (FcEffectResultGSYVideoPlayer) gsyVideoPlayer;
        // The cast assumes the base built the fullscreen player from this class; a URL cover wins
        // over a resource cover, and with neither set (null URL, id 0) nothing is copied.
        if (videoUrl != null) {
            CloudVideo.loadCover(videoUrl);
        } else if (coverResId != 0) {
            CloudVideo.setCoverResource(coverResId);
        }
        return gsyVideoPlayer;
    }

    public void setOnCompletionCallback(CompletionCallback callback) {
        // Passing null clears the callback, and onAutoCompletion then skips it.
        completionCallback = callback;
    }

    public CompletionCallback getOnCompletionCallback() {
        return completionCallback;
    }

    public interface CompletionCallback {
        void onCompletion();
    }

}
