/*
 * Shows VIP plan items and highlights one of them. selectedPosition controls each row's background
 * and check mark in convert. setSelectedPosition redraws every row, and only when the selection
 * really changes.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import androidx.annotation.NonNull;

import app.types.PeriodType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;

public class VipComboAdapter extends BaseQuickAdapter<VipItemVo, BaseViewHolder> {

    public int selectedPosition = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipItemVo item) {
        // If the period code is unknown, the label is empty and the title holds only the fixed
        // suffix.
        PeriodType periodType = PeriodType.fromCode(item.getTimeUnitType());

        int position = helper.getAbsoluteAdapterPosition();
        // Prices are cut to whole numbers with intValue, so 19.9 shows as ¥19 and a day price of
        // 0.66 shows as ¥0.
        helper.setBackgroundResource(R.id.mComboLy, position == selectedPosition ? R.drawable.shape_combo_p : R.drawable.shape_white_10)
                .setVisible(R.id.mCheckIv, position == selectedPosition)
                .setText(R.id.mComboTitle, String.format("%s会员", periodType != null ? periodType.getLabel() : ""))
                .setText(R.id.mPriceTv, String.format("¥%s", item.getPrice().intValue()))
                .setText(R.id.mDayPriceTv, String.format("¥%s/天", item.getDayPrice().intValue()));
    }

    /**
     * The value is not checked against the list size. A position outside the list leaves no row
     * highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
}
