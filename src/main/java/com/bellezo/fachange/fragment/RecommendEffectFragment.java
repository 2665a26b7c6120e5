/*
 * Shows a two-column staggered grid of model combinations passed in as JSON arguments. While the
 * list is idle and on screen, it animates one pair of items at a time. updateAnimation picks the
 * items at the top of both columns, shifted by offset, and gives their image views to an
 * AfterEffectAnimator. When the animator finishes, advanceOrStop adds 2 to offset and repeats, so
 * the animation walks down the visible rows. Scrolling, pausing or hiding resets the views;
 * resuming, showing or going idle restarts at offset 0. Tapping an item stores it as the selected
 * model and opens a picker after login and permission checks.
 */
package com.bellezo.fachange.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import input.filter.AfterEffectAnimator;
import adapter.viewholder.ItemViewHolderHelper;
import app.types.HomeEffectType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.JsonUtils;
import com.hjq.permissions.XXPermissions;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fachange.R;
import com.bellezo.fachange.adapter.RecommendEffectAdapter;
import com.bellezo.fachange.databinding.FragmentHomeEffectBinding;
import com.bellezo.fachange.view.HomeRecommendEffectAnimatView;
import com.bellezo.youyu_fc_base.common.fragment.BaseFragment;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;

import java.util.ArrayList;
import java.util.List;

public class RecommendEffectFragment extends BaseFragment implements OnItemClickListener {

    public FragmentHomeEffectBinding binding;
    public RecommendEffectAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Last scroll state seen. Its starting value 0 equals SCROLL_STATE_IDLE, so before any scroll
     * the list counts as idle.
     */
    public int scrollState = 0;
    /**
     * How many positions past the top-of-column items the current pair lies. It grows by 2 per
     * finished animation and returns to 0 on every restart.
     */
    public int offset = 0;
    public AfterEffectAnimator animHelper;

    public static final String TAG = RecommendEffectFragment.class.getSimpleName();

    /**
     * Needs both the user-visible hint and the resumed state; either one alone does not allow
     * animation.
     */
    public final boolean isVisibleAndResumed() {
        return getUserVisibleHint() && isResumed();
    }

    /**
     * The list travels as a JSON string under "datas" and is parsed back in initView, so the items
     * must survive a round trip through JsonUtils.
     */
    public static RecommendEffectFragment newInstance(final List<ModelCombinationVo> vos, boolean isAll) {
        RecommendEffectFragment fragment = new RecommendEffectFragment();
        Bundle args = new Bundle();
        args.putString("datas", JsonUtils.toJson(vos));
        args.putBoolean("isAll", isAll);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupList(final List<ModelCombinationVo> vos, boolean isAll) {

        animHelper = new AfterEffectAnimator();

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendEffectAdapter(vos, isAll);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new ItemViewHolderHelper());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                scrollState = newState;
                // Going idle resets the views and restarts the walk from the top visible pair. Any
                // other state only stops the animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animHelper.resetViews();
                    offset = 0;
                    updateAnimation();
                } else {
                    animHelper.resetViews();
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // Completion of each pair's animation calls advanceOrStop. The first updateAnimation then
        // starts only if the fragment is visible and resumed.
        animHelper.setListener(this::advanceOrStop);
        updateAnimation();
    }

    // Moves the animation on to the next pair of items while the list is idle and shown.
    private void advanceOrStop() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && isVisibleAndResumed()) {
            offset += 2;
            updateAnimation();
        } else {
            animHelper.resetViews();
        }
    }

    /**
     * Synchronized, so the calls from scroll, lifecycle, visibility and animator callbacks run one
     * at a time on this instance.
     */
    public final synchronized void updateAnimation() {
        if (isVisibleAndResumed()) {

            // With two spans, each array holds one position per column. Passing null lets the
            // layout manager allocate them.
            int[] firstIndexes = layoutManager.findFirstCompletelyVisibleItemPositions(null);
            int[] lastIndexes = layoutManager.findLastCompletelyVisibleItemPositions(null);

            if (adapter != null && firstIndexes.length > 1 && lastIndexes.length > 0) {
                // Example: first visible positions [0, 1] with offset 4 give the pair 4 and 5. If
                // the first column's last fully visible position is 3, then 4 > 3, so the views
                // are reset and the walk ends. A negative begin also stops it, for instance -1
                // (NO_POSITION) when nothing is fully visible. Only beginIndex is checked.
                int beginIndex = firstIndexes[0] + offset;
                int endIndex = firstIndexes[1] + offset;

                if (beginIndex > lastIndexes[0] || beginIndex < 0) {
                    animHelper.resetViews();
                    return;
                }

                // Both views are looked up by the image view's id inside each item.
                View viewBegin = adapter.getViewByPosition(beginIndex, R.id.item_home_effect_sdv);
                View viewEnd = adapter.getViewByPosition(endIndex, R.id.item_home_effect_sdv);
                // The cast requires item_home_effect_sdv in the item layout to be a
                // HomeRecommendEffectAnimatView.
                animHelper.setViewPair(((HomeRecommendEffectAnimatView) viewBegin), ((HomeRecommendEffectAnimatView) viewEnd));
            }
        } else {
            if (animHelper != null) {
                animHelper.resetViews();
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ModelCombinationVo vo = this.adapter.getItem(position);

        AccountManager.getInstance().setSelectedModel(vo);
        // hasVideo equal to 1 opens the video picker with module id 0 and no extra params. Any
        // other value opens the picture picker with the item's before and after image URLs and its
        // combination id.
        if (vo.getHasVideo() == 1) {
            navigate(0, HomeEffectType.COMICS_VIDEO.getCode(), "/fc_ai_effect_module/choose_video_activity", null);
        } else {
            final List<ExtraParamModel> params = new ArrayList<>();
            params.add(new ExtraParamModel("key_arouter_before_pic_url", vo.getSourceUrl()));
            params.add(new ExtraParamModel("key_arouter_after_pic_url", vo.getCoverUrl()));
            navigate(vo.getModelCombinationId(), HomeEffectType.HOME_EFFECT.getCode(), "/fc_ai_effect_module/choose_picture_activity", params);
        }
    }

    public final void navigate(long moduleId, int effectIntent, String url, final List<ExtraParamModel> params) {

        // The effect intent always comes first, followed by the caller's params. Null or empty
        // params add nothing.
        final List<ExtraParamModel> extraParams = new ArrayList<>();
        extraParams.add(new ExtraParamModel("key_arouter_effect_intent", effectIntent));
        if (params != null && params.size() > 0) {
            extraParams.addAll(params);
        }
        if (AppStore.startLogin(moduleId, url, TAG, extraParams)) {
            XXPermissions.with(this.context)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new com.hjq.permissions.OnPermissionCallback() {
                        // Called with the granted permissions; allGranted is set when every one was granted.
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                Postcard postcard = ARouter.getInstance()
                                        .build(url)
                                        .withInt("key_arouter_effect_intent", effectIntent);
                                // A zero module id, as the video path passes, leaves the module id
                                // off the route.
                                if (moduleId != 0) {
                                    postcard.withLong("key_arouter_module_id", moduleId);
                                }
                                postcard.navigation();
                            } else {
                                showToast("部分权限被拒绝，请重新授予");
                            }
                        }

                        // Called with the denied permissions; doNotAskAgain is set when they were denied for good.
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                showToast("授权被永久拒绝，请手动授予");
                            } else {
                                showToast("");
                            }
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // animHelper exists only after setupList has run, hence the null check.
        if (animHelper != null) {
            animHelper.resetViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume restarts the walk at the top visible pair.
        offset = 0;
        updateAnimation();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeEffectBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change restarts at offset 0. When the fragment is hidden,
        // updateAnimation only resets the views.
        offset = 0;
        updateAnimation();
    }

    @Override
    public void initView() {
        super.initView();

        if (getArguments() != null) {
            // isAll falls back to false when absent. Without arguments setupList never runs, so
            // adapter, layoutManager and animHelper stay null.
            final List<ModelCombinationVo> vos = JsonUtils.jsonToList(getArguments().getString("datas"), ModelCombinationVo.class);
            boolean isAll = getArguments().getBoolean("isAll", false);
            setupList(vos, isAll);
        }
    }
}
