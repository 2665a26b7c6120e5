/*
 * A GSY video player subclass with its own layout showing a thumbnail, a pause icon, current and
 * total time labels and a time tip. The tip's visibility is held in timeLimitVisible, set by
 * setTimeLimitVisiable and applied again on every preparing state. It does not override
 * getGSYVideoManager or releaseVideos. It carries its thumbnail source into fullscreen and runs an
 * optional completion callback before the base completion handling.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bellezo.youyu_fc_base.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class FcCropVideoGSYVideoPlayer extends StandardGSYVideoPlayer {
    public int thumbResource = 0;
    public String thumbUrl;
    public ImageView pauseImageView;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public TextView timeTipView;
    public ImageView thumbImageView;
    public CompletionCallback completionCallback;
    /**
     * Defaults to true, so the tip shows on preparing unless setTimeLimitVisiable(false) was
     * called.
     */
    private boolean timeLimitVisible = true;

    public FcCropVideoGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcCropVideoGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fc_effct_show_video_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumbImage);
        pauseImageView = findViewById(R.id.mPauseIv);
        currentTimeView = findViewById(R.id.mCurrentTimeTv);
        totalTimeView = findViewById(R.id.mTotalTimeTv);
        timeTipView = findViewById(R.id.mTimeTipTv);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The thumbnail is shown only for state -1, normal or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void loadThumb(String url) {
        this.thumbUrl = url;
        // Loads through the application context, so the request is not bound to an Activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).load(url).into(thumbImageView);
    }

    public void setThumbResource(int resourceId) {
        this.thumbResource = resourceId;
        thumbImageView.setImageResource(resourceId);
    }

    @Override
    public void changeUiToPauseShow() {
        setViewShowState(pauseImageView, VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        setViewShowState(pauseImageView, INVISIBLE);
    }

    /**
     * These empty overrides drop the base class's UI changes: taps show no controls, and the
     * complete, error and buffering states change nothing on screen.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public void changeUiToCompleteShow() {
    }

    @Override
    public void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToError() {
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
    }

    @Override
    public void changeUiToPreparingShow() {
        // The only UI change on preparing, since the base preparing UI is not called; it reapplies
        // the stored flag each time playback prepares.
        timeTipView.setVisibility(timeLimitVisible ? VISIBLE : GONE);
    }

    @Override
    public void onAutoCompletion() {

        if (completionCallback != null) {
            completionCallback.onCompletion();
        }
        // The callback runs before super.onCompletion passes completion on to the base class.
        super.onCompletion();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a non-texture renderer the thumbnail is hidden as soon as the surface exists;
        // otherwise it stays until onSurfaceUpdated hides it.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    public void setTimeLimitVisiable(boolean visiable) {
        // Safe to call before init has found the view; the view is then only updated later.
        timeLimitVisible = visiable;
        if (timeTipView != null) {
            timeTipView.setVisibility(visiable ? VISIBLE : GONE);
        }
    }

    public void setOnCompletionCallback(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        FcCropVideoGSYVideoPlayer baseWindowPlayer = (FcCropVideoGSYVideoPlayer) gsyBaseVideoPlayer;
        // The URL wins over the resource id. With neither set, the fullscreen copy keeps the
        // thumbnail its layout provides.
        if (thumbUrl != null) {
            baseWindowPlayer.loadThumb(thumbUrl);
        } else if (thumbResource != 0) {
            baseWindowPlayer.setThumbResource(thumbResource);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // No flag here: both labels are updated on every call, so both views must exist in the
        // layout.
        currentTimeView.setText(CommonUtil.stringForTime(currentTime));
        totalTimeView.setText(CommonUtil.stringForTime(totalTime));
    }

    public interface CompletionCallback {
        void onCompletion();
    }

    public CompletionCallback getOnCompletionCallback() {
        return completionCallback;
    }
}
