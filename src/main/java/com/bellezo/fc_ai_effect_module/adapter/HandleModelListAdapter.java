/*
 * Shows a list of models that can load more pages, with three row types. Each type is inflated
 * from its own layout, chosen by the item type each ModelVo reports. Only model rows are filled
 * in: a Glide cover, a stroke highlight and a lock overlay. The highlight needs both
 * selectedPosition and the static HandleModelListActivity.currentPageIndex to equal listType − 1,
 * so among adapters sharing that index only one draws it.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;

public class HandleModelListAdapter extends BaseMultiItemQuickAdapter<ModelVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * These ids must match the item types that ModelVo items report. Rows of the other two types
     * show their layout unchanged.
     */
    public final int modelItemType = 0;
    public final int moreItemType = 1;
    public final int previousItemType = 2;

    public final int listType;
    public int selectedPosition = 0;

    public HandleModelListAdapter(int listType) {
        addItemType(modelItemType, R.layout.item_handle_model_list);
        addItemType(moreItemType, R.layout.item_handle_model_more_type);
        addItemType(previousItemType, R.layout.item_handle_model_previous_type);
        this.listType = listType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelVo item) {
        if (helper.getItemViewType() == modelItemType) {
            Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.mContentIv));
            // listType is one more than the page index it belongs to. For example, listType 2 is
            // highlighted only while currentPageIndex is 1. A change of page index moves the
            // highlight only after a rebind.
            helper.setBackgroundResource(R.id.mContentLy, listType - 1 == HandleModelListActivity.currentPageIndex && helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.shape_black_stroke_2 : 0);
            //设置锁
            if (item.isHasVip() && !AppStore.isVipUser()) {
                // A VIP item for a non-VIP user stays locked until isHadRewardAd is true.
                helper.setVisible(R.id.mLockLy, !item.isHadRewardAd());
            } else {
                helper.setVisible(R.id.mLockLy, false);
            }
        }
    }

    /**
     * selectedPosition counts every row, including "more" and "previous" rows, so this returns
     * whatever item sits at that index.
     */
    public ModelVo getSelectedItem() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        selectedPosition = position;
        // Rebinds every row so the old stroke is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

}
