/*
 * Shows a fixed list of models in a six-column grid and reports clicks to a listener. The models,
 * type and listener come through the constructor. createContentView only inflates the view, so
 * initView must run afterwards to attach the adapter and fill it. The adapter owns the selected
 * position, and the public helpers read or refresh it from the host.
 */
package com.bellezo.fc_ai_effect_module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.HandleModelListAdapter;
import com.bellezo.youyu_fc_base.common.fragment.BaseFragment;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;

import java.util.List;

public class HandleListModelFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public HandleModelListAdapter adapter;
    /**
     * Passed to the adapter. A value of 1 also makes initView report the adapter's initial
     * selection to the listener.
     */
    public final int modelType;
    public final List<ModelVo> models;
    public final OnModelActionListener listener;

    public HandleListModelFragment(int modelType, @NonNull List<ModelVo> models, @NonNull OnModelActionListener listener) {
        this.modelType = modelType;
        this.models = models;
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_list_model, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRv);
        // Turns off nested scrolling so the grid can sit inside an outer scrolling container
        // without scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        adapter = new HandleModelListAdapter(modelType);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        recyclerView.setAdapter(adapter);

        adapter.setList(models);
        // Only type 1 reports an initial selection. Other types send nothing until the user
        // clicks.
        if (modelType == 1)
            listener.onModelSelected(adapter.getSelectedItem());
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        ModelVo item = adapter.getItem(position);
        int itemType = item.getItemType();
        // Items of type 1 or 2 go to the listener's separate callbacks and leave the selection
        // unchanged. Every other type becomes the selected model.
        if (itemType == 1) {
            listener.onItemTypeTwo();
        } else if (itemType == 2) {
            listener.onItemTypeOne();
        } else {
            selectModel(position);
        }
    }

    public final void selectModel(int position) {
        // Stores the position in the adapter first, so getSelectedItem returns the model just
        // clicked.
        adapter.setSelectedPosition(position);
        listener.onModelSelected(adapter.getSelectedItem());
    }

    /**
     * Redraws only the selected row, and does nothing before initView has created the adapter.
     */
    public void refreshSelectedItem() {
        if (adapter != null)
            adapter.notifyItemChanged(adapter.getSelectedPosition());
    }

    public void notifyDataChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public ModelVo getModel(int index) {
        // Returns null while the adapter does not yet exist.
        return adapter != null ? adapter.getItem(index) : null;
    }

    public interface OnModelActionListener {
        void onModelSelected(ModelVo modelVo);

        void onItemTypeOne();

        void onItemTypeTwo();
    }
}
