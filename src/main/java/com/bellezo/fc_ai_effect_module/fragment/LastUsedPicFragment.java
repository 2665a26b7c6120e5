/*
 * Shows the recently used pictures in a three-column grid and passes a clicked entry to a
 * listener. onCreateView sets up the grid, which starts an RxJava load. The load reads the stored
 * list on the io scheduler, drops entries whose files are gone and fills the adapter on the main
 * thread. The stored list and the files on disk are the shared state behind it.
 */
package com.bellezo.fc_ai_effect_module.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppStore;
import app.common.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.ChooseLastUsedPicAdapter;
import com.bellezo.youyu_fc_base.model.LastUsedPicModel;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LastUsedPicFragment extends Fragment {
    public RecyclerView recyclerView;
    public ChooseLastUsedPicAdapter adapter;
    /**
     * A public field with no setter. Clicks are ignored while it is null.
     */
    public OnLastUsedPicSelectedListener listener;
    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_used_pics, container, false);
        activity = getActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.mRv);
        setupRecyclerView();
        return view;
    }

    public final void loadLastUsedPics() {
        // 过滤掉已被删除的图片，并回写记录
        Observable.<List<LastUsedPicModel>>create(emitter -> {
            List<LastUsedPicModel> lastUsedPicList = AppStore.getLastUsedPicList();
            List<LastUsedPicModel> exists = new ArrayList<>();
            for (LastUsedPicModel model : lastUsedPicList) {
                if (new File(model.getPicPath()).exists())
                    exists.add(model);
            }
            // The store is written only when some files were missing. For example, with 5 entries
            // and 2 deleted files it saves the 3 that remain and emits those 3.
            if (exists.size() != lastUsedPicList.size())
                AppStore.saveLastUsedPicList(exists);
            emitter.onNext(exists);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<LastUsedPicModel>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<LastUsedPicModel> lastUsedPicModels) {
                        // Replaces the whole list rather than appending, so every run shows
                        // exactly the filtered set.
                        adapter.setList(lastUsedPicModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the adapter keeps its previous contents. The subscription is
                        // only disposed.
                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                    }
                });
    }

    public final void setupRecyclerView() {
        adapter = new ChooseLastUsedPicAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(activity, 8.0F),
                DensityUtils.dip2px(activity, 10.0F)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        loadLastUsedPics();
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        LastUsedPicModel data = adapter.getItem(position);
        // Passes the whole model, not just its path, unlike the all-pictures grid.
        if (listener != null && data != null)
            listener.onLastUsedPicSelected(data);
    }

    public interface OnLastUsedPicSelectedListener {
        void onLastUsedPicSelected(LastUsedPicModel lastUsedPic);
    }
}
