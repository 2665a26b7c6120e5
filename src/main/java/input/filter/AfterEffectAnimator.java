/*
 * Drives a trailing-effect width animation on a pair of HomeRecommendEffectAnimatView instances.
 * setViewPair first resets any current pair by cancelling the animator and calling resetLayout on
 * each view. It then stores the new pair and starts one ValueAnimator that pushes the same width
 * to both views on every frame and tells the OnAnimationEndListener when it ends. Through
 * setViewPair the list holds either nothing or two entries, the first of which may be null.
 */
package input.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

import com.bellezo.fachange.view.HomeRecommendEffectAnimatView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖尾动画效果操作类
 * 包含拖尾效果的属性动画，和待操作view对列表
 */
public class AfterEffectAnimator {

    public List<HomeRecommendEffectAnimatView> views = new ArrayList<>();
    public ValueAnimator animator;
    public OnAnimationEndListener listener;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }


    /**
     * 将view设置到拖尾动画操作队列中，操作的view有两个，第一个可以为空
     */
    public synchronized void setViewPair(@Nullable HomeRecommendEffectAnimatView view1, HomeRecommendEffectAnimatView view2) {
        if (views.size() > 0) {
            resetViews();
        }
        if (view2 != null) {
            // A null view1 is stored as well, which keeps view2 at index 1, where resetViews and
            // startAnimation look for it.
            views.add(view1);
            views.add(view2);
            startAnimation();
        }
    }

    public void resetViews() {
        if (animator != null) {
            animator.cancel();
        }
        if (views.size() > 1) {
            HomeRecommendEffectAnimatView view1 = views.get(0);
            if (view1 != null) {
                view1.resetLayout();
            }
            views.get(1).resetLayout();
            views.clear();

        }
    }

    public void setListener(OnAnimationEndListener listener) {
        this.listener = listener;
    }

    /**
     * 开始拖尾效果的属性动画
     */
    public void startAnimation() {
        if (views.size() > 1) {
            HomeRecommendEffectAnimatView view1 = views.get(0);
            HomeRecommendEffectAnimatView view2 = views.get(1);
            // view2's width is read once, here. With a 600 px width the values run 600, 0, 600, 0,
            // 600 over 8000 ms, and the middle 600 falls at 4 s. view1 gets the same values even
            // if its own width differs.
            animator = ValueAnimator.ofInt(view2.getWidth(), 0, view2.getWidth(), 0, view2.getWidth());
            animator.setDuration(8000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int width = (int) valueAnimator.getAnimatedValue();
                    if (view1 != null) {
                        view1.setAfterEffectWidth(width);
                    }
                    view2.setAfterEffectWidth(width);
                }
            });
            // Android also calls onAnimationEnd after cancel, so resetting a running pair notifies
            // the listener too.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }

            });
            animator.start();
        }
    }
}
