/*
 * Lets the user pick one template from a four-column grid that loads further pages from
 * HandleModelPresenter as the list scrolls. init wires the adapter and requests the first page.
 * showHandleModels fills or extends the grid and tells the load-more module whether more pages may
 * follow. Confirming returns the selected ModelVo to the caller with result code 1001.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import handle.model.HandleModelPresenter;
import handle.model.HandleModelView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.HandleModelListMoreAdapter;
import com.bellezo.fc_ai_effect_module.databinding.ActivityMoreHandleModelBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;

import java.util.List;

/**
 * ClassName      : MoreHandleModelActivity
 * <p>
 * Description    : 选择处理模板页面
 */
@Route(path = "/fc_ai_effect_module/arouter_more_handle_model_activity")
public class MoreHandleModelActivity extends BaseMvpActivity<HandleModelView, HandleModelPresenter> implements HandleModelView {

    public ActivityMoreHandleModelBinding binding;
    public HandleModelListMoreAdapter adapter;
    /**
     * Requests start at page 2 and advance by one per response, always asking for 17 items.
     */
    public int pageNumber = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_handle_model;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public HandleModelPresenter createPresenter() {
        return new HandleModelPresenter();
    }

    @Override
    public void init() {
        binding = (ActivityMoreHandleModelBinding) bindContentView();
        binding.backView.setOnClickListener(this::onBackClicked);
        binding.confirmView.setOnClickListener(this::onConfirmClicked);

        adapter = new HandleModelListMoreAdapter();
        adapter.setOnItemClickListener(this::onItemSelected);

        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // -1 marks that nothing is selected yet.
        adapter.setSelectedPosition(-1);
        binding.modelRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.modelRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreModels);

        presenter.loadHandleModels(pageNumber, 17);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onConfirmClicked(View view) {
        // A caller reads the chosen template by matching result code 1001 and the extra
        // "key_arouter_result_modelvo".
        setResult(1001,
                new Intent().putExtra("key_arouter_result_modelvo", adapter.getSelectedItem()));
        finish();
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int pos) {
        // Choosing any item makes confirm available.
        this.adapter.setSelectedPosition(pos);
        binding.confirmView.setEnabled(true);
    }

    @Override
    public void showModelResult(String effect) {

    }

    /**
     * 加载更多模板
     */
    private void loadMoreModels() {
        presenter.loadHandleModels(pageNumber, 17);
    }

    @Override
    public void showHandleModels(List<ModelVo> modelVos) {
        // The first response, page 2, replaces the list; later responses append.
        if (pageNumber == 2) {
            this.adapter.setList(modelVos);
        } else {
            this.adapter.addData(modelVos);
        }
        // A page shorter than 17 ends loading. For example, 12 items stop further requests, while
        // 17 keep load-more active.
        if (modelVos.size() < 17) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNumber++;
    }

    @Override
    public void showModelError() {

    }
}
