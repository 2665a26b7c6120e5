/*
 * Rejects repeat clicks on a view by keeping the time of the last accepted click in that view's
 * tag.
 */
package app.common;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bellezo.youyu_fc_base.R;

/**
 * View点击相关
 * 防止快速点击，在间隔时间内的点击会被拦截
 */
public class ClickUtils {

    public static boolean isFastClick(@NonNull View v) {
        return isFastClickWithin(v, 2000);
    }

    /**
     * Returns true when the click falls within duration ms of the last accepted click. Rejected
     * clicks do not update the stored time. Example with 2000: clicks at 0, 1500 and 2100 give
     * false, true and false.
     */
    public static boolean isFastClickWithin(@NonNull View v, @IntRange(from = 0) long duration) {
        boolean ret = false;
        long curTime = System.currentTimeMillis();
        Object lastClickTime = v.getTag(R.id.last_click_time);
        if (lastClickTime != null) {
            ret = curTime - (long) lastClickTime < duration;
        }
        if (!ret) v.setTag(R.id.last_click_time, curTime);
        return ret;
    }

}
