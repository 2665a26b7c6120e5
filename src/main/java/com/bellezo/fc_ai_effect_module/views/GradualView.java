/*
 * Paints a band whose alpha rises and then falls across half the view width. On each animator tick
 * it slides the band across the view by moving the shader's local matrix, then redraws.
 */
package com.bellezo.fc_ai_effect_module.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 等待动画：一道渐变光带从左到右循环扫过
 */
public class GradualView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    public ValueAnimator animator;
    public float offset;

    public GradualView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is rebuilt on each size change, so the band is always half the current
        // width; CLAMP stretches the transparent end colours over the rest of the rect.
        paint.setShader(new LinearGradient(0, 0, w / 2f, 0,
                new int[]{0x00FF4F7B, 0xFFFF4F7B, 0x00FF4F7B}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example with width 400: offset 0 shifts by -200, so the band covers -200..0, off the
        // left edge; offset 1 shifts by 400, putting it at 400..600, just past the right edge.
        matrix.setTranslate(offset * getWidth() * 1.5f - getWidth() / 2f, 0);
        // The shader is null until the first size change.
        if (paint.getShader() != null) {
            paint.getShader().setLocalMatrix(matrix);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /**
     * Starting again while running keeps the one sweep.
     */
    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // One pass lasts 1.5 s and repeats until stop; linear timing keeps the speed even.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
