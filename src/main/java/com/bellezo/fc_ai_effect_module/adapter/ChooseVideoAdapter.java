/*
 * Shows local videos in a grid that can load more pages. An item with an empty path is the record
 * entry, which gets a fixed icon and no duration box. Video rows load a thumbnail from the path
 * with Glide and show the duration, which formatDuration turns into minutes and seconds.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.luck.picture.lib.entity.LocalMedia;

public class ChooseVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements LoadMoreModule {

    public ChooseVideoAdapter() {
        super(R.layout.item_choose_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        if (TextUtils.isEmpty(item.getPath())) {
            // The duration box is hidden here because a recycled row may still have it visible
            // from an earlier video row.
            helper.setImageResource(R.id.mContentIv, R.mipmap.icon_go_record).setVisible(R.id.mTimeLy, false);
        } else {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.mContentIv));
            helper.setVisible(R.id.mTimeLy, true).setText(R.id.mTimeTv, formatDuration(item.getDuration()));
        }
    }

    /**
     * 时长转换成 00:00格式
     */
    public String formatDuration(long ms) {
        // Whole minutes come from integer division. Seconds are the remainder within the minute,
        // rounded to the nearest second. For example, 59,600 ms gives minute 0 and remainder
        // 59,600, which rounds to 60 seconds.
        long minute = ms / 1000 / 60;
        float formatSecond = (float) (ms % 60000);
        long second = Math.round(formatSecond / 1000);
        // Rounding can produce 60, so it is carried into the minutes. The 59,600 ms example
        // becomes minute 1, second 0, and the result is "01:00".
        if (second >= 60) {
            minute += second / 60;
            second = second % 60;
        }
        String minuteValue = "";
        // The minutes get a leading zero only when below 10. So 600,000 ms gives "10:00", and
        // 6,000,000 ms gives "100:00" with no cap.
        if (minute < 10) {
            minuteValue += "0";
        }
        minuteValue = minuteValue + minute + ":";

        // The seconds are padded the same way, so 65,000 ms gives "01:05".
        if (second < 10) {
            minuteValue += "0";
        }
        minuteValue += second;

        return minuteValue;
    }

}
