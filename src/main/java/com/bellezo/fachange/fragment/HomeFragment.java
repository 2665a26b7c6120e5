/*
 * Builds the home screen's category browser: a horizontal tab strip in a RecyclerView above a
 * ViewPager holding one HomeEffectFragment per category. initView sets up the tab adapter and asks
 * the presenter for the categories. showGalbeRioTypes then builds the titles and pages in the same
 * order, so a tab position is also a page position. Tapping a tab moves the pager. Swiping the
 * pager moves the tab highlight and scrolls the strip, which keeps the two in step. With a single
 * category the strip is hidden and the pager gets a top margin instead.
 */
package com.bellezo.fachange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import galberio.GalbeRioTypePresenter;
import galberio.GalbeRioTypeView;
import app.common.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fachange.R;
import com.bellezo.fachange.adapter.MainModelTabAdapter;
import com.bellezo.fachange.databinding.FragmentHomeBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.vo.TypeVo;
import com.bellezo.youyu_fc_base.utils.MainMiddleTabDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<GalbeRioTypeView, GalbeRioTypePresenter> implements GalbeRioTypeView {
    public MainModelTabAdapter tabAdapter;
    public FragmentHomeBinding binding;

    public static final String TAG = HomeFragment.class.getSimpleName();

    @Override
    public GalbeRioTypePresenter createPresenter() {
        return new GalbeRioTypePresenter();
    }

    @Override
    public void showGalbeRioTypes(List<TypeVo> vos) {

        // Both lists are filled in one loop, so index i of each belongs to vos.get(i).
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        for (TypeVo vo : vos) {
            titles.add(vo.getAlias());
            fragments.add(HomeEffectFragment.newInstance(vo.getTypeId()));
        }

        // All pages are created up front. getItem only hands back the instance at that position,
        // and the child fragment manager ties the pages to this fragment's lifecycle.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this.getChildFragmentManager()) {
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

        binding.viewPager.setAdapter(pagerAdapter);
        // Up to ten pages on each side of the current one stay attached, so moving among nearby
        // categories does not destroy their views.
        binding.viewPager.setOffscreenPageLimit(10);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the swipe in the strip: it highlights the tab first, then scrolls so
                // that tab is on screen.
                tabAdapter.setSelectedPosition(position);
                binding.recyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setList(titles);

        // With exactly one category the strip is hidden. The cast assumes the pager sits in a
        // LinearLayout, and the 10 dp margin is converted to pixels.
        if (vos.size() == 1) {
            binding.recyclerView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(this.context, 10.0F);
            binding.viewPager.setLayoutParams(layoutParams);
        }
    }

    /**
     * An instance of this class is handed to the binding as its viewModel in createView.
     */
    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container with attachToParent false, so the fragment framework attaches
        // the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setViewModel(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The image opens its route directly, without the login check used elsewhere.
        binding.imageView.setOnClickListener(view -> ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity").navigation());
        // tabAdapter must exist before loadEffectTypes, because showGalbeRioTypes writes to it.
        tabAdapter = new MainModelTabAdapter(null);
        tabAdapter.setOnItemClickListener(this::onTabSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new MainMiddleTabDecoration(context));
        binding.recyclerView.setAdapter(tabAdapter);

        presenter.loadGalbeRioTypes();
    }

    /**
     * Moves the pager to the tapped index and highlights the tab. When the page changes,
     * onPageSelected sets the same position again and scrolls the strip.
     */
    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        binding.viewPager.setCurrentItem(position);
        tabAdapter.setSelectedPosition(position);
    }

}
