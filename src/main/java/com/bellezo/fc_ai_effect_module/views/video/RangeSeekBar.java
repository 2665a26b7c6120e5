/*
 * Maps a millisecond range onto a centred pixel track and lets two handles pick a sub-range by
 * touch. valueToX and xToValue convert between time and pixels through trackStart and trackWidth,
 * and drawing, handle picking and dragging all go through them. A touch down picks the nearer
 * handle and moves drag it within its limits. The listener hears the down, each move if asked, and
 * an up, with cancel reported as up.
 */
package com.bellezo.fc_ai_effect_module.views.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频裁剪的时间范围选择条：左右两个滑块，两者之间至少相隔 min_cut_time 毫秒。
 * 轨道宽度为 每秒缩略图宽度 × 总秒数，在控件内水平居中，与缩略图条对齐。
 */
public class RangeSeekBar extends View {
    /**
     * These are the fixed bounds in milliseconds; the selection starts as the whole range.
     */
    public final long absoluteMinValue, absoluteMaxValue;
    public long selectedMinValue, selectedMaxValue;
    /**
     * This gap is kept between the handles while dragging; it is zero until setMin_cut_time is
     * called.
     */
    public long minCutTime;
    public int itemThumbWidth;
    public boolean notifyWhileDragging;
    /**
     * This is the handle being dragged, null between gestures.
     */
    public Thumb pressedThumb;
    public OnRangeSeekBarChangeListener listener;
    public final Paint shadePaint = new Paint();
    public final Paint framePaint = new Paint();
    public final int handleWidth;

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    public RangeSeekBar(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.selectedMinValue = absoluteMinValue;
        this.selectedMaxValue = absoluteMaxValue;
        // 12 dp converted to pixels for the handle bars.
        handleWidth = (int) (12 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public long getSelectedMinValue() {
        return selectedMinValue;
    }

    public long getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setSelectedMinValue(long value) {
        // Clamps to the absolute minimum and the current maximum only; unlike dragging, it does
        // not keep the handles minCutTime apart.
        selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue));
        invalidate();
    }

    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    /**
     * @param itemThumbWidth 每秒缩略图的宽度
     */
    public void setItemThumbWidth(int itemThumbWidth) {
        this.itemThumbWidth = itemThumbWidth;
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float trackWidth() {
        float seconds = (absoluteMaxValue - absoluteMinValue) / 1000f;
        float width = itemThumbWidth * seconds;
        // Example: 60 px per second over 0..10000 ms gives 600 px. With zero width per second, or
        // a track wider than the view, the full view width is used.
        return width > 0 && width <= getWidth() ? width : getWidth();
    }

    private float trackStart() {
        return (getWidth() - trackWidth()) / 2f;
    }

    private float valueToX(long value) {
        if (absoluteMaxValue == absoluteMinValue) {
            return trackStart();
        }
        // Example: a view of 1080 px with a 600 px track starts the track at 240, so 2500 ms of
        // 10000 maps to 240 + 600 × 0.25 = 390.
        return trackStart() + trackWidth() * (value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue);
    }

    private long xToValue(float x) {
        // The max guards against a zero-width view. Clamping makes touches beside the track snap
        // to the nearest end, and the cast truncates toward the lower value.
        float ratio = (x - trackStart()) / Math.max(1f, trackWidth());
        ratio = Math.max(0f, Math.min(1f, ratio));
        return absoluteMinValue + (long) (ratio * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = valueToX(selectedMinValue);
        float right = valueToX(selectedMaxValue);
        // Outside the selection the thumbnails are dimmed; the selection is framed in white.
        canvas.drawRect(trackStart(), 0, left, getHeight(), shadePaint);
        canvas.drawRect(right, 0, trackStart() + trackWidth(), getHeight(), shadePaint);
        // The handle bars sit just outside the selection, and the top and bottom edges are 4 raw
        // pixels tall.
        canvas.drawRect(left - handleWidth, 0, left, getHeight(), framePaint);
        canvas.drawRect(right, 0, right + handleWidth, getHeight(), framePaint);
        canvas.drawRect(left, 0, right, 4, framePaint);
        canvas.drawRect(left, getHeight() - 4, right, getHeight(), framePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is the one dragged.
                pressedThumb = Math.abs(x - valueToX(selectedMinValue)) <= Math.abs(x - valueToX(selectedMaxValue)) ? Thumb.MIN : Thumb.MAX;
                notifyChange(action);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without a preceding down are ignored.
                if (pressedThumb != null) {
                    moveThumb(xToValue(x));
                    if (notifyWhileDragging) {
                        notifyChange(action);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    moveThumb(xToValue(x));
                    // Cancel is reported as ACTION_UP, after the handle takes the final x.
                    notifyChange(MotionEvent.ACTION_UP);
                }
                // The handle is cleared only after notifying, so the listener still learns which
                // handle ended.
                pressedThumb = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(long value) {
        if (pressedThumb == Thumb.MIN) {
            // Example with minCutTime 3000 and max 8000: dragging MIN to 6000 stops at 5000. When
            // max − minCutTime is below the absolute minimum, the minimum wins and the gap
            // shrinks.
            selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue - minCutTime));
        } else {
            selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue + minCutTime));
        }
        invalidate();
    }

    private void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue, action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }
}
