/*
 * A GSY video player subclass with its own layout that hides the standard controls and shows only
 * a thumbnail, a pause icon and optional current and total time labels. Playback goes through a
 * MultiVideoManager entry chosen by getKey from play position and tag, so each player has its own
 * manager and release touches only that entry. The thumbnail source is remembered so
 * startWindowFullscreen can copy it to the fullscreen player. onAutoCompletion notifies an
 * optional callback before the base completion handling.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.core.media.video.manager.MultiVideoManager;
import com.bellezo.youyu_fc_base.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class FcCropShowStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public ImageView pauseImageView;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public LinearLayout timeLayout;
    public ImageView thumbImageView;
    /**
     * Last thumbnail source set; startWindowFullscreen prefers thumbUrl and uses thumbResource
     * only when no URL was set.
     */
    public int thumbResource = 0;
    public String thumbUrl;
    public CompletionCallback completionCallback;
    /**
     * Controls both whether the time row is visible and whether setProgressAndTime updates the
     * labels; the base progress handling still runs when it is false.
     */
    public boolean showTime = true;

    public FcCropShowStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcCropShowStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fc_crop_video_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init, so they come from the layout that getLayoutId returns.
        currentTimeView = findViewById(R.id.mCurrentTimeTv);
        totalTimeView = findViewById(R.id.mTotalTimeTv);
        thumbImageView = findViewById(R.id.thumbImage);
        pauseImageView = findViewById(R.id.mPauseIv);
        timeLayout = findViewById(R.id.mTimeLy);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The thumbnail is shown only while the state is -1, normal or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        // timeLayout is found in init, so this must be called after construction.
        timeLayout.setVisibility(showTime ? VISIBLE : GONE);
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
     * These empty overrides drop the base class's UI changes. Taps show no controls, and the
     * complete, error, buffering and preparing states change nothing on screen.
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

    @Override
    public void releaseVideos() {
        MultiVideoManager.releaseVideos(getKey());
    }

    public String getKey() {
        // These checks only log, and a key is still returned. For example, position 3 with a null
        // tag gives MultiSampleVideo3null, so players with unset values can end up sharing one
        // manager.
        if (mPlayPosition == -22) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // On each call, the manager for this key is given the application context before it is
        // returned.
        MultiVideoManager.getManager(getKey()).initContext(getContext().getApplicationContext());
        return MultiVideoManager.getManager(getKey());
    }

    public void setOnCompletionCallback(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast assumes the base class built the fullscreen player as this same class; any
        // other type throws ClassCastException.
        FcCropShowStandardGSYVideoPlayer baseWindowPlayer = (FcCropShowStandardGSYVideoPlayer) gsyBaseVideoPlayer;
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
        if (showTime) {
            currentTimeView.setText(CommonUtil.stringForTime(currentTime));
            totalTimeView.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    public interface CompletionCallback {
        void onCompletion();
    }

    public CompletionCallback getOnCompletionCallback() {
        return completionCallback;
    }
}
