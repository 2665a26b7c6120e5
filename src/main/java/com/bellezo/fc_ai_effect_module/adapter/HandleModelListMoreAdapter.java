/*
 * Uses the same three row types and layouts as HandleModelListAdapter, in a list that can load
 * more pages. Only model rows are filled in, with a Glide cover and a stroke at selectedPosition.
 * There is no page check and no lock overlay.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;

public class HandleModelListMoreAdapter extends BaseMultiItemQuickAdapter<ModelVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * These ids must match the item types reported by the ModelVo items. Rows of the other two
     * types keep their layout as inflated.
     */
    public final int modelItemType = 0;
    public final int moreItemType = 1;
    public final int previousItemType = 2;

    /**
     * 0 highlights the first row by default, even when that row is not a model row.
     */
    public int selectedPosition = 0;

    public HandleModelListMoreAdapter() {
        addItemType(modelItemType, R.layout.item_handle_model_list);
        addItemType(moreItemType, R.layout.item_handle_model_more_type);
        addItemType(previousItemType, R.layout.item_handle_model_previous_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelVo item) {
        if (helper.getItemViewType() == modelItemType) {
            Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.mContentIv));
            // A background of 0 removes the stroke from recycled rows that are not selected.
            helper.setBackgroundResource(R.id.mContentLy, helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.shape_black_stroke_2 : 0);
        }
    }

    public ModelVo getSelectedItem() {
        // Needs selectedPosition to be within the list, and may return a non-model row.
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        // Same position, no rebind. Otherwise every row is rebound so the stroke moves.
        if (selectedPosition == position) return;
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
