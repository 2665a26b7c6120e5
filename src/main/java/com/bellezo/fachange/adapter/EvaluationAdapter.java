/*
 * Drives a five-star rating row: the list holds the values 1 to 5, and selectedPosition, changed
 * through setSelectedPosition, decides which stars are lit and which value getSelectedValue
 * reports.
 */
package com.bellezo.fachange.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * A value of -1 means no star is chosen, so every star renders unselected and getSelectedValue
     * returns 0.
     */
    public int selectedPosition = -1;

    public EvaluationAdapter() {
        super(R.layout.item_evaluation);

        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);

        setList(list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        int adapterPosition = helper.getAbsoluteAdapterPosition();

        // Stars up to and including the selected one are lit; for example, selectedPosition 2
        // lights positions 0, 1 and 2, which is a three-star rating worth 3.
        helper.setImageResource(R.id.star_icon,
                (selectedPosition >= adapterPosition) ? R.drawable.ic_star_evalution_selected : R.drawable.ic_star_evalution_unselect);
    }

    public int getSelectedValue() {
        if (selectedPosition >= 0) {
            return getItem(selectedPosition);
        }

        return 0;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
