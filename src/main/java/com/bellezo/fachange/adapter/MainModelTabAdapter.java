/*
 * Shows a row of model name tabs built from the supplied strings. The tab at selectedPosition is
 * drawn bold and white with its underline visible, and the others are drawn in normal weight in a
 * muted colour with the underline hidden.
 */
package com.bellezo.fachange.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;

import java.util.List;

/**
 * 首页顶部模特选择适配器
 */
public class MainModelTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;

    public MainModelTabAdapter(List<String> list) {
        super(R.layout.item_main_model_tab, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        int adapterPosition = helper.getAbsoluteAdapterPosition();

        TextView textView = helper.getView(R.id.item_tab_text);
        textView.setTypeface(adapterPosition == selectedPosition ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setText(item);
        textView.setTextColor(Color.parseColor(adapterPosition == selectedPosition ? "#FFFFFFFF" : "#FF5B5771"));

        helper.setVisible(R.id.item_tab_preference_line, adapterPosition == selectedPosition);
    }

    /**
     * The list redraws only on a real change, so a tap on the current tab does nothing. Because
     * convert compares positions, every row has to rebind for the old highlight to clear.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
