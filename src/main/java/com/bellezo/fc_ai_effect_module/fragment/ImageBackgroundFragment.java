/*
 * Loads a horizontal strip of backgrounds through the presenter and reports the chosen one to a
 * listener. initView sets up the strip and requests backgrounds for backgroundId. The presenter
 * later calls showBackgrounds with the result. Selecting an item updates the adapter, tells the
 * listener and writes the choice into two static fields of ChangeBackgroudActivity, which other
 * code may read.
 */
package com.bellezo.fc_ai_effect_module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BackgroundDefaults;
import background.BackgroundPresenter;
import background.BackgroundView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.ChangeBackgroudActivity;
import com.bellezo.fc_ai_effect_module.adapter.BackgroundListAdapter;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;

import java.util.List;

public class ImageBackgroundFragment extends BaseMvpFragment<BackgroundView, BackgroundPresenter> implements BackgroundView {
    public RecyclerView recyclerView;
    /**
     * Passed unchanged to the presenter's load call.
     */
    public final long backgroundId;
    public BackgroundListAdapter adapter;
    public final int sourceType;
    public final OnBackgroundSelectedListener listener;

    public ImageBackgroundFragment(long backgroundId, int sourceType, @NonNull OnBackgroundSelectedListener listener) {
        this.backgroundId = backgroundId;
        this.sourceType = sourceType;
        this.listener = listener;
    }

    @Override
    public BackgroundPresenter createPresenter() {
        return new BackgroundPresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_background, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRv);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new BackgroundListAdapter(sourceType);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        recyclerView.setAdapter(adapter);
        // Loading is asynchronous. The list stays empty until showBackgrounds is called back.
        presenter.loadBackgrounds(backgroundId);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectBackground(position);
    }

    public void selectBackground(int position) {
        adapter.setSelectedPosition(position);
        listener.onBackgroundSelected(adapter.getSelectedItem());
        // Global static state that holds the source type and the clicked position. For sourceType
        // 0, position 0 means the inserted default.
        ChangeBackgroudActivity.faceEditFlag = sourceType;
        ChangeBackgroudActivity.backgroundEditFlag = position;
    }

    public void notifyDataChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackgrounds(List<BackgroundImageVo> bgs) {
        // 在首位插入默认背景
        if (sourceType == 0) {
            // Uses the custom path when one is set, otherwise the default path. The entry is
            // inserted into the received list itself, so that list must accept additions, and the
            // listener gets it as the selection right away.
            BackgroundImageVo backgroundImageVo = new BackgroundImageVo(
                    BackgroundDefaults.getInstance().getCustomPath() == null ? BackgroundDefaults.getInstance().getDefaultPath() : BackgroundDefaults.getInstance().getCustomPath());
            bgs.add(0, backgroundImageVo);
            listener.onBackgroundSelected(backgroundImageVo);
        }
        // For sourceType 0 with three loaded backgrounds, the adapter shows four, and the k-th
        // loaded item sits at position k+1.
        adapter.setList(bgs);
    }

    public BackgroundImageVo getDefaultBackground() {
        // Only sourceType 0 has an inserted default at index 0, and only once showBackgrounds has
        // run.
        if (sourceType == 0) {
            return adapter.getItem(0);
        }
        return null;
    }

    public interface OnBackgroundSelectedListener {
        void onBackgroundSelected(BackgroundImageVo backgroundImageVo);
    }
}
