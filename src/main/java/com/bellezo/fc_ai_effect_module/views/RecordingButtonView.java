/*
 * Draws a gradient-filled disc with a progress arc and a seconds counter that run for six seconds
 * once started. startProgress animates a sweep from 0 to 360 degrees; each frame derives the
 * counter from the sweep and redraws. At the end both values reset and the completion callback
 * fires. onMeasure places the arc's square and installs the gradient shader on the shared paint.
 */
package com.bellezo.fc_ai_effect_module.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.DensityUtils;

public class RecordingButtonView extends View {

    /**
     * Shared by the disc and the arc; onDraw switches its style between them and onMeasure sets
     * its shader.
     */
    public Paint ringPaint;
    public Paint textPaint;
    /**
     * Gap between the view's half width and the disc radius.
     */
    public int ringPadding;
    /**
     * Current arc length in degrees, 0 to 360, drawn clockwise from the top.
     */
    public float sweepAngle;
    /**
     * Counter shown as "Ns"; starts at 1 and is reset to 1 after each pass.
     */
    public int seconds = 1;
    public RectF arcBounds;
    public ValueAnimator progressAnimator;

    public RecordingButtonView(Context context) {
        this(context, null);
    }

    public RecordingButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 4.0F));
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 14.0F));

        // Filled in by onMeasure with the square the arc is drawn in.
        arcBounds = new RectF(0, 0, 0, 0);
        ringPadding = DensityUtils.dp2px(getContext(), 8.0F);
    }

    public void startProgress() {
        // The animator is built once and reused; a later call cancels the running pass and
        // restarts from 0. Cancelling a running animator also dispatches onAnimationEnd, so the
        // reset and completion callback below run before the restart.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0, 360f);
            progressAnimator.setDuration(6 * 1000);
            progressAnimator.addUpdateListener((animator) -> onProgressUpdate(animator));
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resets the display so the next pass starts from an empty arc and 1s.
                    sweepAngle = 0;
                    seconds = 1;
                    invalidate();
                    if (completeCallback != null) {
                        completeCallback.onComplete();
                    }
                }
            });
        } else {
            progressAnimator.cancel();
        }
        progressAnimator.start();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        // 每 60 度计为 1 秒
        seconds = (int) (sweepAngle / 60.0F) + 1;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        ringPaint.setStyle(Paint.Style.FILL);
        // Center and radius both come from the width; the radius leaves ringPadding between the
        // disc and the view edge.
        canvas.drawCircle(width >> 1, width >> 1, (width >> 1) - ringPadding, ringPaint);
        ringPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcBounds, -90, sweepAngle, false, ringPaint);
        String str = seconds + "s";
        int countLength = (int) textPaint.measureText(str);
        // Centers the text horizontally by half its measured width; the baseline sits (textSize -
        // descent)/2 below the middle so the glyphs appear vertically centered.
        canvas.drawText(str, (width >> 1) - (countLength >> 1), (width >> 1) + (textPaint.getTextSize() - textPaint.descent()) / 2f, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int heightSize = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting the full stroke width keeps the stroke, which is centered on the arc path,
        // inside the content area. Example: content 100x80 with an 8 px stroke gives size 72,
        // startX = paddingLeft + 14, startY = paddingTop + 4.
        int size = (int) (Math.min(widthSize, heightSize) - ringPaint.getStrokeWidth());
        int startX = getPaddingLeft() + (widthSize - size) / 2;
        int startY = getPaddingTop() + (heightSize - size) / 2;
        arcBounds.set(startX, startY, startX + size, startY + size);

        // Vertical gradient over the measured width, rebuilt on each measure pass and mirrored
        // beyond that span.
        Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                new int[]{0xFF2169DA, 0xFF6970EA, }
                , null, Shader.TileMode.MIRROR);
        ringPaint.setShader(shader);
    }

    public RecordCompleteCallback completeCallback;

    /**
     * Replaces any earlier callback; with null, completion only resets the display.
     */
    public void setOnRecordCompleteCallback(RecordCompleteCallback callback) {
        this.completeCallback = callback;
    }

    public interface RecordCompleteCallback {
        void onComplete();
    }
}
