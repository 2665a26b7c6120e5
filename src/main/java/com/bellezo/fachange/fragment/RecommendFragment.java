/*
 * Shows a horizontal row of tabs above a ViewPager of effect pages and keeps the two in step.
 * loadData asks the presenter for combination lists. showCombinations, the CombinationView
 * callback, turns each inner list into one RecommendEffectFragment page. Tapping a tab moves the
 * pager, and any page change, from a swipe or a tap, highlights the matching tab and scrolls the
 * row to it. The tab labels are fixed at three, while the page count follows the size of the
 * received list.
 */
package com.bellezo.fachange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import combination.CombinationPresenter;
import combination.CombinationView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fachange.R;
import com.bellezo.fachange.adapter.MainModelTabAdapter;
import com.bellezo.fachange.databinding.FragmentRecommendBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;
import com.bellezo.youyu_fc_base.utils.MainMiddleTabDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @file
 * @brief 推荐Fragment
 */
public class RecommendFragment extends BaseMvpFragment<CombinationView, CombinationPresenter> implements CombinationView {
    //region 变量区
    public static final String TAG = RecommendFragment.class.getSimpleName();
    /**
     * Set in onCreateContentView; initViews and showCombinations both read its views, so they rely
     * on the layout already being inflated.
     */
    public FragmentRecommendBinding binding;

    public MainModelTabAdapter tabAdapter;
    //endregion

    //region 继承区
    @Override
    public CombinationPresenter createPresenter() {
        return new CombinationPresenter();
    }

    @Override
    public void loadData() {
        presenter.loadCombinations();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Ends the presenter's attachment to this view after the base class has run its own
        // teardown.
        presenter.detachView();
    }

    //endregion

    //region 工具区
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        List<String> items = new ArrayList<>();
        items.add("全部");
        items.add("漫画视频");
        items.add("漫画头像");
        tabAdapter = new MainModelTabAdapter(items);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));
        // A horizontal, non-reversed layout, so the tabs form one row that scrolls sideways.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new MainMiddleTabDecoration(activity));
        binding.recyclerView.setAdapter(tabAdapter);
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        // ViewPager clamps an out-of-range index to the last page and ignores the call while it
        // has no adapter, so the tab highlight follows the page it actually shows.
        binding.viewPager.setCurrentItem(position);
        tabAdapter.setSelectedPosition(binding.viewPager.getCurrentItem());
    }

    //endregion

    //region 接口区
    @Override
    public void showCombinations(List<List<ModelCombinationVo>> combinationList) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < combinationList.size(); i++) {
            // Only the first page gets true as its second argument; with two lists, the pages are
            // created with true and then false.
            fragments.add(RecommendEffectFragment.newInstance(combinationList.get(i), i == 0));
        }
        // The pages are built up front and held in fragments, so getItem hands back the same
        // instance for a position each time the adapter asks for it.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps up to 10 pages alive on each side of the current one, so with 11 or fewer pages
        // none is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and also for setCurrentItem in onTabItemClick, so the highlight
                // and the row's scroll position follow both kinds of change.
                tabAdapter.setSelectedPosition(position);
                binding.recyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //endregion
}
