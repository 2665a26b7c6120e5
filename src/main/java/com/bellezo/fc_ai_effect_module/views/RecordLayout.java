/*
 * Drives a three-stage recording control: a start button, then a progress ring while recording,
 * then a retry/confirm row. A tap on the record image notifies the callback and switches to the
 * ring. When the ring's completion callback fires, the ring is hidden and the row is shown, and
 * the retry item slides in by animating its right margin. Tapping retry notifies the callback and
 * slides the item out, and when that animation ends the control returns to the start button. Stage
 * changes are visibility toggles on the inflated children, and each transition reports to the
 * optional RecordOperateCallback before it animates.
 */
package com.bellezo.fc_ai_effect_module.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DensityUtils;

import com.bellezo.fc_ai_effect_module.R;

public class RecordLayout extends FrameLayout implements View.OnClickListener {

    public LinearLayout startRecordLayout;
    public ImageView recordImage;
    public RecordingButtonView recordingButton;
    public LinearLayout animatLayout;
    public LinearLayout againLayout;
    public LinearLayout confirmLayout;

    public RecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout with this view as its parent, so the children attach directly; each id
     * looked up below must exist in that layout, or the listener registrations throw a
     * NullPointerException.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_record_layout, this);
        startRecordLayout = view.findViewById(R.id.mStartRecordLy);
        recordImage = view.findViewById(R.id.mRecordIv);
        recordingButton = view.findViewById(R.id.mRecordingView);
        animatLayout = view.findViewById(R.id.mAnimatLy);
        againLayout = view.findViewById(R.id.mAgainLy);
        confirmLayout = view.findViewById(R.id.mConfirmLy);
        // 注册监听
        recordImage.setOnClickListener(this);
        againLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        // The ring calls this when its timed progress ends, which moves the control to the
        // retry/confirm stage.
        recordingButton.setOnRecordCompleteCallback(()->onRecordFinished());
    }

    /**
     * Optional; every notification checks it for null, so leaving it unset only silences the
     * events.
     */
    public RecordOperateCallback operateCallback;

    /**
     * 录制进度完成之后的动画
     */
    private void onRecordFinished(){
        recordingButton.setVisibility(GONE);
        animatLayout.setVisibility(VISIBLE);
        // false selects the slide-in branch and the onRecordFinish notification.
        animateAgain(false);
    }

    /**
     * Writes the animator's current int onto the shared params and reassigns them, which requests
     * a new layout so the margin change shows on each frame.
     */
    private void applyAnimatedMargin(LinearLayout.LayoutParams params, ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        params.rightMargin = value;
        againLayout.setLayoutParams(params);
    }

    /**
     * Only toggles visibility between the start button and the ring; starting the ring is the one
     * extra action, and false does not touch the ring's animator.
     */
    public final void setRecording(boolean isRecording){
        startRecordLayout.setVisibility(isRecording?GONE:VISIBLE);
        recordingButton.setVisibility(isRecording?VISIBLE:GONE);
        if(isRecording){
            recordingButton.startProgress();
        }
    }

    /**
     * Notifies the callback first, then animates againLayout's right margin from whatever value it
     * holds now: on retry to -40 dp over 200 ms, otherwise to 88 dp over 400 ms. After a retry the
     * margin stays at -40 dp, so the next finish slides from -40 dp to 88 dp.
     */
    public final void animateAgain(boolean isRetry){
        if(isRetry){
            if(operateCallback != null){
                operateCallback.onRetry();
            }
        }else {
            if(operateCallback != null){
                operateCallback.onRecordFinish();
            }
        }
        // The cast requires againLayout to sit inside a LinearLayout; every animation frame
        // mutates this same params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)againLayout.getLayoutParams();
        int startRightMargin = DensityUtils.dp2px(getContext(),88.0F);
        int endRightMargin = DensityUtils.dp2px(getContext(),40.0F);
        ValueAnimator animator = isRetry?
                ValueAnimator.ofInt(layoutParams.rightMargin,-endRightMargin)
                :ValueAnimator.ofInt(layoutParams.rightMargin,startRightMargin);
        animator.addUpdateListener((animation)->applyAnimatedMargin(layoutParams,animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the retry path resets the stage, and only after the slide-out completes, so
                // the row stays visible while it moves.
                if(isRetry){
                    animatLayout.setVisibility(GONE);
                    setRecording(false);
                }
            }
        });
        animator.setDuration(isRetry?200:400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view are ignored.
        int id = v.getId();
        if(id == R.id.mRecordIv){
            if(operateCallback!=null){
                operateCallback.onStartRecord();
            }
            setRecording(true);
        }else if(id == R.id.mAgainLy){
            animateAgain(true);
        }else if(id == R.id.mConfirmLy){
            if(operateCallback!=null){
                operateCallback.onConfirm();
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null disables notifications.
     */
    public void setOnRecordOperatCallback(RecordOperateCallback callback){
        this.operateCallback = callback;
    }

    /**
     * The stages produce these events in the order onStartRecord, onRecordFinish, then onRetry or
     * onConfirm.
     */
    public interface RecordOperateCallback{
        void onRecordFinish();
        void onRetry();
        void onStartRecord();
        void onConfirm();
    }
}
