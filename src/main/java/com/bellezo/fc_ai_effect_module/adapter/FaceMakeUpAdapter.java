/*
 * Lists makeup styles as text chips in a list that can load more pages. The row at
 * selectedPosition gets bold name text and the chosen background; every other row gets a plain
 * background. updateLockState then either dims the row with a translucent dark background, white
 * text and a lock icon, or restores a white background, normal text and no icon. A row is locked
 * only for a VIP item, a non-VIP user and an unwatched reward ad.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.vo.FaceMakeUpVo;

public class FaceMakeUpAdapter extends BaseQuickAdapter<FaceMakeUpVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * -1 matches no adapter position, so no chip is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    public FaceMakeUpAdapter() {
        super(R.layout.item_make_up);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FaceMakeUpVo item) {
        ((TextView) helper.getView(R.id.mNameTv)).getPaint().setFakeBoldText(helper.getAbsoluteAdapterPosition() == selectedPosition);
        // Bold text and background are set on every bind in both states, so recycled rows lose an
        // earlier highlight.
        helper.setText(R.id.mNameTv, item.getAlias()).setBackgroundResource(R.id.mContentLy, helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.shape_makeup_choose_p : R.drawable.shape_white_10);
        //设置锁
        if (item.isHasVip() && !AppStore.isVipUser()) {
            if (item.isHadRewardAd()) {
                //是否已看视频
                updateLockState(helper, false);
            } else {
                updateLockState(helper, true);
            }
        } else {
            updateLockState(helper, false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * All three properties are written in both states because rows are recycled. setGone takes the
     * lock icon out of the layout when the row is unlocked.
     */
    public final void updateLockState(BaseViewHolder helper, boolean isLock) {
        helper.setBackgroundColor(R.id.mBackgroundLy, Color.parseColor(isLock ? "#80333333" : "#FFFFFFFF")).setTextColorRes(R.id.mNameTv, isLock ? R.color.white : R.color.color_3).setGone(R.id.mLockIv, !isLock);
    }

}
