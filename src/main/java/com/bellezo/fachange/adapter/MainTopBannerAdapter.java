/*
 * Banner adapter that loads each BannerVo image address into its holder's image view with Glide.
 * It uses the application context, so the loads are not tied to an activity's lifecycle.
 */
package com.bellezo.fachange.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.bellezo.fachange.R;
import com.bellezo.fachange.view.MainTopBannerHolder;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class MainTopBannerAdapter extends BannerAdapter<BannerVo, MainTopBannerHolder> {

    @Override
    public void onBindView(MainTopBannerHolder holder, BannerVo data, int position, int size) {
        Glide.with(BaseApplication.getInstance())
                .load(data.getImageUrl())
                .into(holder.bannerImage);
    }

    @Override
    public MainTopBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MainTopBannerHolder(BannerUtils.getView(parent, R.layout.item_main_top_banner));
    }

    /**
     * Passes null as the initial data, so the banner has nothing to show until data is set through
     * the base class.
     */
    protected MainTopBannerAdapter() {
        super(null);
    }
}
