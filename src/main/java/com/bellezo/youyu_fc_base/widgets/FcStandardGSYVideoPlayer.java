/*
 * Plays video with no controls through a manager looked up by a key, rather than through the base
 * class's manager. getKey builds that key from mPlayPosition and mPlayTag, and getGSYVideoManager
 * and releaseVideos both use it, so both fields should be set before playback and left unchanged
 * until release. The cover shows in normal state and is hidden once playback starts or the surface
 * is ready; touches are refused, and a cover set through loadCover or setCoverResource is copied
 * onto the fullscreen player. The end of playback is reported through an optional
 * CompletionCallback.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bellezo.youyu_fc_base.R;
import com.core.media.video.manager.MultiVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * 自定义视频播放器
 */
public class FcStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView thumbImage;
    public String videoUrl;
    public int coverResId = 0;
    public ImageView pauseImage;
    public CompletionCallback completionCallback;

    public FcStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fc_video_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        pauseImage = findViewById(R.id.mPauseIv);
        
        // Hides the four standard controls; no override below shows them again.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // -1 为尚未设置过的初始状态
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // Forced visible only in the unset state (-1), the normal state or the error state.
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置视频封面缩略图
     * @param url 视频缩略图URL
     */
    public void loadCover(String url) {
        this.videoUrl = url;
        // The URL is stored first so fullscreen can reload it; the application context keeps the
        // Glide request free of any Activity lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .into(thumbImage);
    }

    /**
     * 设置视频封面图片
     * @param resId 图片资源ID
     */
    public void setCoverResource(int resId) {
        this.coverResId = resId;
        thumbImage.setImageResource(resId);
    }

    @Override
    public void changeUiToNormal() {
        // Brings the cover back when the player returns to normal state.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
    }

    @Override
    public void changeUiToPlayingShow() {
        // Hides the cover as soon as playback starts, whether or not a surface callback has done
        // so yet.
        hideThumbLayout();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
    }

    @Override
    public void changeUiToPauseShow() {
    }

    @Override
    public void changeUiToCompleteShow() {
    }

    @Override
    public void changeUiToError() {
    }

    /**
     * Left empty so taps never show the hidden controls.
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
        // With texture rendering, hiding waits for onSurfaceUpdated or for changeUiToPlayingShow.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            hideThumbLayout();
        }
    }

    public void hideThumbLayout() {
        // The check makes the call a no-op for a missing or already hidden cover.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Runs for every render type.
        hideThumbLayout();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        //将封面赋值给全屏播放器，全屏后效果与小屏一致
        FcStandardGSYVideoPlayer CloudVideo = (FcStandardGSYVideoPlayer) gsyVideoPlayer;
        // The cast assumes the fullscreen player is this class; a URL cover wins, and with a null
        // URL and id 0 nothing is copied.
        if (videoUrl != null) {
            CloudVideo.loadCover(videoUrl);
        } else if (coverResId != 0) {
            CloudVideo.setCoverResource(coverResId);
        }
        return gsyVideoPlayer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch it receives, although dispatchTouchEvent below never reaches it.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps all touches away from this view and its
        // children.
        return false;
    }

    public void setOnCompletionCallback(CompletionCallback callback) {
        completionCallback = callback;
    }

    public CompletionCallback getOnCompletionCallback() {
        return completionCallback;
    }

    /**
     * 释放当前key对应的播放器
     */
    @Override
    public void releaseVideos() {
        // Releases by the current key, so the key must match the one in use when playback started.
        MultiVideoManager.releaseVideos(getKey());
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Each call first initialises the manager for the current key with the application
        // context, then returns the manager looked up by that same key.
        MultiVideoManager.getManager(getKey()).initContext(getContext().getApplicationContext());
        return MultiVideoManager.getManager(getKey());
    }

    public String getKey() {
        // -22 is the value this log treats as an unset position; the check only logs, and the key
        // is still built.
        if (mPlayPosition == -22) {
            Debuger.printfError(
                    getClass().getSimpleName() +
                            " used getKey() ******* PlayPosition never set. ********");
        }
        // A missing tag is only logged, not rejected.
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(
                    getClass().getSimpleName() +
                            " used getKey() ******* PlayTag never set. ********");
        }
        // Example: position 3 with tag "feed" gives "MultiSampleVideo3feed"; a null tag is joined
        // as the text "null".
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    public interface CompletionCallback {
        void onCompletion();
    }

}
