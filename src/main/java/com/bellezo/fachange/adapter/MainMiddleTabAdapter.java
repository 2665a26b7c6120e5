/*
 * Renders a fixed row of three tabs. The list holds three placeholder zeros only to set the item
 * count, and each cell takes its title and icon from the parallel arrays by its adapter position.
 */
package com.bellezo.fachange.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页中部 Tab适配器
 */
public class MainMiddleTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int selectedPosition = 0;

    public int[] tabIcons = new int[]{R.drawable.ic_tab_video_selected, R.drawable.ic_tab_graphic_unselect, R.drawable.ic_tab_make_up_unselect};
    public String[] tabTitles = new String[]{"视频", "漫画", "美妆"};

    public MainMiddleTabAdapter() {
        super(R.layout.item_main_tab);

        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(0);
        list.add(0);

        setList(list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // Position indexes tabTitles and tabIcons directly, so the list and both arrays must keep
        // the same length of three; the tab at selectedPosition gets bold black text and the
        // others get grey text.
        int adapterPosition = helper.getAbsoluteAdapterPosition();

        TextView textView = helper.getView(R.id.item_tab_text);
        textView.getPaint().setFakeBoldText(adapterPosition == selectedPosition);
        textView.setTextColor(Color.parseColor(adapterPosition == selectedPosition ? "#FF000000" : "#FF5B5F67"));
        textView.setText(tabTitles[adapterPosition]);

        helper.setImageResource(R.id.item_tab_icon, tabIcons[adapterPosition]);
    }
}
