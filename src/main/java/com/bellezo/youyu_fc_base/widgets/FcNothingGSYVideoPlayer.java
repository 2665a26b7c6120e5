/*
 * Shows video for display only: every control is hidden, all touch input is refused, and state
 * changes do nothing except show the cover again in normal state. The cover lives in
 * mThumbImageViewLayout, and the overridden setViewShowState drops every request to hide it;
 * hideThumbLayout therefore sets its visibility directly, which is how the cover goes away once
 * the surface is ready. A cover set through loadCover or setCoverResource is copied onto the
 * fullscreen player, and the end of playback is reported to an optional CompletionCallback before
 * the base completion handling.
 */
package com.bellezo.youyu_fc_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bellezo.youyu_fc_base.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 自定义视频播放器
 */
public class FcNothingGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView thumbImage;
    /**
     * Last URL passed to loadCover; startWindowFullscreen prefers it over coverResId.
     */
    public String videoUrl;
    /**
     * 0 means no resource cover was set.
     */
    public int coverResId = 0;
    public CompletionCallback completionCallback;


    public FcNothingGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcNothingGSYVideoPlayer(Context context) {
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
        // These calls pass through the overridden setViewShowState, which blocks only the cover,
        // so all four controls really are hidden.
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
     *
     * @param url 视频缩略图URL
     */
    public void loadCover(String url) {
        this.videoUrl = url;
        // The URL is stored before loading, so fullscreen can reuse it; the application context
        // keeps the Glide request free of any Activity lifecycle.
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
        // The one state change that does anything: the cover reappears when the player returns to
        // normal.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
    }

    @Override
    public void changeUiToPlayingShow() {
    }

    @Override
    public void changeUiToPauseShow() {
    }

    @Override
    public void changeUiToPlayingBufferingShow() {

    }

    @Override
    public void changeUiToCompleteShow() {
    }

    @Override
    public void changeUiToError() {
    }

    /**
     * 单击播放器,不处理！
     *
     * @param e 触摸事件
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    //覆盖！=> 使mThumbImageViewLayout 不被隐藏
    @Override
    public void setViewShowState(View view, int visibility) {
        // Example: setViewShowState(mThumbImageViewLayout, GONE) returns here and nothing changes,
        // while VISIBLE, or any other view, goes on to the base.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onAutoCompletion() {
        if (completionCallback != null) {
            // The callback runs first, then the base completion handling.
            completionCallback.onCompletion();
        }
        super.onCompletion();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With texture rendering, hiding waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            //隐藏封面
            hideThumbLayout();
        }
    }

    /**
     * 隐藏封面
     */
    public void hideThumbLayout() {
        // Calls setVisibility directly, because a request through setViewShowState would be
        // dropped; the check skips a missing or already hidden cover.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // Runs for every render type, and repeated calls do nothing once the cover is hidden.
        super.onSurfaceUpdated(surface);
        //隐藏封面
        hideThumbLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch it receives, although dispatchTouchEvent below returns without ever
        // reaching this method.
        return true;
    }

    //不分发触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means neither this view nor its children handle
        // any touch, and the parent treats the gesture as not consumed.
        return false;
    }

    /**
     * 自定义全屏播放...
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        //将封面赋值给全屏播放器，全屏后效果与小屏一致
        FcNothingGSYVideoPlayer videoPlayer = (FcNothingGSYVideoPlayer) gsyVideoPlayer;
        // The cast assumes the fullscreen player is this class; a URL cover wins over a resource
        // cover, and with neither set nothing is copied.
        if (videoUrl != null) {
            videoPlayer.loadCover(videoUrl);
        } else if (coverResId != 0) {
            videoPlayer.setCoverResource(coverResId);
        }
        return gsyVideoPlayer;
    }

    /**
     * 设置播放完成回调函数...
     */
    public void setOnCompletionCallback(CompletionCallback callback) {
        // Passing null clears the callback.
        completionCallback = callback;
    }

    /**
     * 视频播放完成回调接口...
     */
    public interface CompletionCallback {
        void onCompletion();
    }

    /**
     * 获取视频播放完成回调接口...
     */
    public CompletionCallback getOnCompletionCallback() {
        return completionCallback;
    }

}
