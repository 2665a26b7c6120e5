/*
 * Shows three fixed portrait video examples. The data is three zeros, there only to give the
 * adapter three rows. Each row takes its icon and label from arrays indexed by adapter position.
 * Row 0 gets the "ture" sign icon and the other rows get the "false" icon.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;

import java.util.ArrayList;
import java.util.List;

public class PortraitVideoListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Indexed by adapter position, so both arrays must be at least as long as the data list. A
     * fourth row would index past their end.
     */
    public int[] iconResIds;
    public String[] labels;

    public PortraitVideoListAdapter() {
        super(R.layout.item_portrait_video);

        iconResIds = new int[]{R.mipmap.icon_pro_video_01, R.mipmap.icon_pro_video_02, R.mipmap.icon_pro_video_03};
        labels = new String[]{"正脸", "侧脸", "远景"};

        List<Integer> data = new ArrayList<>();
        data.add(0);
        data.add(0);
        data.add(0);
        // The values added are never read; only the row count of 3 matters.
        setList(data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // The item value is ignored. The position alone picks the icon, the label and the sign.
        int position = helper.getAbsoluteAdapterPosition();
        helper.setImageResource(R.id.mContentIv, iconResIds[position]).setText(R.id.mNameTv, labels[position]).setImageResource(R.id.mSignIv, position == 0 ? R.mipmap.icon_portrait_ture : R.mipmap.icon_portrait_false);
    }

}
