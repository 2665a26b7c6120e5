/*
 * Shows face pictures, each loaded with Glide from its face-area path, with a check mark on the
 * row at selectedPosition. The adapter's own click handler calls setSelectedPosition. That method
 * returns early for the same row and otherwise rebinds every row. resetData swaps the list and
 * moves the selection back to the first row.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;

import java.util.List;

/**
 * Face pictures, filled from AppStore.getGalbeRioList() at construction. A tap moves the check
 * mark.
 */
public class GalbeRioPicAdapter extends BaseQuickAdapter<GalbeRioLocalModel, BaseViewHolder> {

    /**
     * 0 selects the first picture by default. getSelectedItem therefore needs a list that is not
     * empty.
     */
    public int selectedPosition = 0;

    public GalbeRioPicAdapter() {
        super(R.layout.item_face_swap_pic, AppStore.getGalbeRioList());
        // Registered here so selection works without the host wiring a handler. Setting another
        // item click listener on this adapter replaces this one.
        setOnItemClickListener(this::handleItemClick);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        setSelectedPosition(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GalbeRioLocalModel item) {
        Glide.with(getContext()).load(item.getFaceAreaPicPath()).into((ImageView) helper.getView(R.id.mContentIv));
        // Written on every bind, so recycled rows lose a stale check mark.
        helper.setVisible(R.id.mCheckIv, helper.getAbsoluteAdapterPosition() == selectedPosition);
    }

    public GalbeRioLocalModel getSelectedItem() {
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void resetData(List<GalbeRioLocalModel> data) {
        // The selection is reset before setList, so the rebind that setList triggers draws the
        // check on row 0. For example, if row 5 was selected and the new list has 3 items, the
        // selection becomes 0 rather than an index past the end.
        selectedPosition = 0;
        setList(data);
    }

}
