/*
 * Inflates an item_use_pic row, which holds a nested RecyclerView, for each Integer item.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;

public class UsePicAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public UsePicAdapter() {
        super(R.layout.item_use_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        RecyclerView rv = helper.getView(R.id.mRv);
        item.intValue();
    }

}
