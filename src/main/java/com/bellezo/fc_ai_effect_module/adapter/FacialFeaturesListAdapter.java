/*
 * Shows facial feature models in a grid that can load more pages. Each row has a Glide icon, a
 * black stroke when it is at selectedPosition, and a lock overlay for VIP items that non-VIP users
 * have not unlocked by ad. recycleUnselectedBitmaps frees the bitmap of every item except the
 * selected one. After it runs, only the selected item's bitmap can still be drawn.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;

public class FacialFeaturesListAdapter extends BaseQuickAdapter<ModelFacialFeatureVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * -1 means nothing is selected, and no row shows a stroke. getSelectedItem needs a real
     * position set first.
     */
    public int selectedPosition = -1;

    public FacialFeaturesListAdapter() {
        super(R.layout.item_facial_features);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelFacialFeatureVo item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.mContentIv));
        // A background of 0 removes the stroke from recycled rows that are not selected.
        helper.setBackgroundResource(R.id.mContentLy, helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.shape_black_stroke_2 : 0);
        //设置锁
        if (item.isHasVip() && !AppStore.isVipUser()) {
            helper.setVisible(R.id.mLockLy, !item.isHadRewardAd());
        } else {
            helper.setVisible(R.id.mLockLy, false);
        }
    }

    /**
     * Valid only when selectedPosition is between 0 and the item count minus one.
     */
    public ModelFacialFeatureVo getSelectedItem() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        selectedPosition = position;
        // Rebinds every row, so the previous stroke is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    /**
     * 回收未选中项的Bitmap
     */
    public void recycleUnselectedBitmaps() {
        // Null and already recycled bitmaps are skipped. While selectedPosition is -1, every
        // item's bitmap is recycled. A recycled Bitmap cannot be drawn again, so those items need
        // a fresh bitmap before they are used.
        for (int i = 0; i < getItemCount(); i++) {
            if (i != selectedPosition) {
                Bitmap bitmap = getItem(i).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }
}
