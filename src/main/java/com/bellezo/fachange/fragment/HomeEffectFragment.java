/*
 * Shows one category's face-swap templates in a two-column staggered grid, loaded a page at a
 * time. onCreate reads the category id that newInstance put in the arguments. loadData asks the
 * presenter for the current page, and the load-more listener asks for the next one. showFaceSwaps
 * uses page to choose between replacing and appending the list, and uses the batch size to decide
 * whether more pages remain. A tap stores the template in AccountManager as the selected one, then
 * opens the face-choosing route once AppStore.startLogin returns true.
 */
package com.bellezo.fachange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import adapter.viewholder.ItemViewHolderHelper;
import galberio.GalbeRioPresenter;
import galberio.GalbeRioView;
import app.common.AccountManager;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fachange.adapter.HomeEffectAdapter;
import com.bellezo.fachange.databinding.FragmentHomeEffectBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;

import java.util.List;

public class HomeEffectFragment extends BaseMvpFragment<GalbeRioView, GalbeRioPresenter> implements
        GalbeRioView, OnItemClickListener {

    public FragmentHomeEffectBinding binding;
    public HomeEffectAdapter adapter;
    /**
     * One-based number of the latest page requested. showFaceSwaps reads it to tell the first page
     * from later ones.
     */
    public int page = 1;
    public long typeId;

    public static final String TAG = HomeEffectFragment.class.getSimpleName();

    /**
     * Pre-increments page before the request, so by the time showFaceSwaps runs page is above 1
     * and the batch is appended.
     */
    private void loadNextPage() {
        presenter.loadFaceSwaps(typeId, ++page);
    }

    /**
     * The id is kept in the arguments Bundle under "typeId", which the framework keeps when it
     * re-creates the fragment. onCreate reads it back from there.
     */
    public static HomeEffectFragment newInstance(long typeId) {
        HomeEffectFragment fragment = new HomeEffectFragment();
        Bundle args = new Bundle();
        args.putLong("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadFaceSwaps(typeId, page);
    }

    @Override
    public GalbeRioPresenter createPresenter() {
        return new GalbeRioPresenter();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GalbeRioVo vo = this.adapter.getItem(position);
        AccountManager.getInstance().setSelectedGalbeRio(vo);

        String url = "/fc_ai_effect_module/arouter_choose_face_swap_activity";
        // The route is opened only when startLogin returns true. The same url and TAG, a zero id
        // and no extras are passed to it.
        if (AppStore.startLogin(0, url, TAG, null)) {
            ARouter.getInstance().build(url).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getLong("typeId");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeEffectBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeEffectAdapter();
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new ItemViewHolderHelper());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showFaceSwaps(List<GalbeRioVo> vos) {
        // Page 1 goes through setList; later pages are appended with addData.
        if (page == 1) {
            adapter.setList(vos);
        } else {
            adapter.addData(vos);
        }
        // A batch shorter than 20 counts as the last page, and loadMoreEnd stops further loading.
        // A full batch calls loadMoreComplete, so reaching the bottom calls loadNextPage again.
        // For example, 20 items keeps paging and 7 items ends it.
        if (vos.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
