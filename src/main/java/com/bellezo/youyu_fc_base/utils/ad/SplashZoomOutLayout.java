/*
 * A rounded floating frame that the user drags around inside its parent and that snaps to the left
 * or right side when released. The limits maxX and maxY are worked out once after attach. All
 * dragging is handled in onInterceptTouchEvent, so child views still get their taps unless the
 * finger moved further than the touch slop.
 */
package com.bellezo.youyu_fc_base.utils.ad;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SplashZoomOutLayout extends FrameLayout {

	public final int touchSlop;
	/**
	 * Gap between the view's position and the finger's raw screen position at ACTION_DOWN. It is
	 * added back on each move so the view keeps its grab point instead of jumping under the
	 * finger.
	 */
	public float touchOffsetX;
	public float touchOffsetY;
	public int margin;
	/**
	 * Right and bottom limits for x and y; both stay zero until the runnable posted in
	 * onAttachedToWindow has run.
	 */
	public int maxX;
	public int maxY;

	//判断移动 距离 是否超过指定距离
	public float moveDistanceX = 0;
	public float moveDistanceY = 0;

	public SplashZoomOutLayout(Context context, final int margin) {
		super(context);
		//设置背景圆角
		GradientDrawable shape =  new GradientDrawable();
		shape.setCornerRadius(10);
		this.setBackgroundDrawable(shape);

		//5.0以上直接裁剪
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			this.setClipToOutline(true);
		}
		this.margin = margin;

		final ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Posted so that it runs after layout, when this view and its parent report real sizes.
		post(new Runnable() {
			@Override
			public void run() {
				View parent = (View) getParent();
				if (parent == null) {
					return;
				}
				final int parentWidth = parent.getWidth();
				final int parentHeight = parent.getHeight();
				// Leaves a margin on the far side: a parent 1080 wide, a view 300 wide and margin
				// 20 give maxX 760.
				maxY = parentHeight - getHeight() - margin;
				maxX = parentWidth - getWidth() - margin;
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchOffsetX = getX() - ev.getRawX();
				touchOffsetY = getY() - ev.getRawY();
				moveDistanceX = 0;
				moveDistanceY = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float x = ev.getRawX() + touchOffsetX;
				float y = ev.getRawY() + touchOffsetY;
				// Sums the unclamped step, so pushing against an edge still counts as movement.
				moveDistanceX +=  Math.abs(x - getX());
				moveDistanceY +=  Math.abs(y - getY());
				if (x < margin) {
					x = margin;
				} else if (x > maxX) {
					x = maxX;
				}

				if (y < margin) {
					y = margin;
				} else if (y > maxY) {
					y = maxY;
				}
				// Duration 0 places the view at once rather than animating.
				animate().x(x).y(y).setDuration(0).start();
				break;
			case MotionEvent.ACTION_UP:
				final float endX = ev.getRawX() + touchOffsetX;
				// Compares the unclamped end x with half of maxX: with maxX 760, endX 400 gives
				// 800 > 760 and snaps right, while endX 300 snaps to the margin.
				if (endX * 2 >  maxX) {
					animate().x(maxX).setDuration(0).start();
				} else {
					animate().x(margin).setDuration(0).start();
				}
				// a drag beyond the touch slop consumes the gesture
				if (moveDistanceX > touchSlop || moveDistanceY > touchSlop) {
					return true;
				}
				break;
			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);

	}
}
