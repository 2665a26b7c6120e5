/*
 * Shows device images in a three-column grid, loaded page by page and reported to a listener by
 * real file path. onCreateView builds the list and starts the first load. Each load-more request
 * calls loadPics again, which pages through the media loader. onPicsLoaded either replaces or
 * appends the results, updates the load-more state and advances page, so page is the only state
 * carried between loads.
 */
package com.bellezo.fc_ai_effect_module.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.ChoosePicAdapter;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import java.util.List;

public class AllPicFragment extends Fragment {
    public RecyclerView recyclerView;
    public ChoosePicAdapter adapter;
    /**
     * The next page to request, starting at 1. Once a callback arrives it is incremented, so page
     * 1 replaces the list and later pages append to it.
     */
    public int page = 1;
    public OnPathSelectedListener listener;
    public Activity activity;

    public void setListener(@NonNull OnPathSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_used_pics, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRv);
        activity = getActivity();
        setupRecyclerView();
        return view;
    }

    public final void loadPics() {
        // Writes the image-only mode into the picture selector's shared singleton config, which
        // affects every other user of that config.
        PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofImage();
        LocalMediaPageLoader loader = LocalMediaPageLoader.getInstance(activity);
        // Asks for 60 items of the current page. The result arrives through the callback, which
        // forwards to onPicsLoaded.
        loader.loadPageMediaData(-1, page, 60, (data, currentPage, hasMore) -> {
            onPicsLoaded(data, currentPage, hasMore);
        });
    }

    public final void setupRecyclerView() {
        adapter = new ChoosePicAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(activity, 8.0F),
                DensityUtils.dip2px(activity, 10.0F)));
        recyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // When the list scrolls to its end the adapter calls loadPics, and that request uses
        // whatever page the last callback left.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadPics);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });

        loadPics();
    }

    private void onPicsLoaded(List<LocalMedia> data, int currentPage, boolean hasMore) {
        // Results that arrive after the host activity starts finishing are dropped, and page is
        // not advanced.
        if (activity.isFinishing())
            return;
        // For example, the first callback sees page 1 and calls setList, then page becomes 2, so
        // the next callback calls addData.
        if (page == 1)
            adapter.setList(data);
        else
            adapter.addData(data);
        if (!hasMore)
            adapter.getLoadMoreModule().loadMoreEnd();
        else
            adapter.getLoadMoreModule().loadMoreComplete();
        // Incremented after every delivered page, even an empty final one.
        page++;
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reads the item from the adapter field rather than the callback's adapter argument.
        // Clicks do nothing while listener is null or the item is null.
        LocalMedia data = adapter.getItem(position);
        if (listener != null && data != null)
            listener.onPathSelected(data.getRealPath());
    }

    public interface OnPathSelectedListener {
        void onPathSelected(String path);
    }

}
