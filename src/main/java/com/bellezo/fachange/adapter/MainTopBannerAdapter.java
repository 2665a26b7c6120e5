package com.bellezo.fachange.adapter;

import android.view.ViewGroup;

import c.c.a.b_2;

import com.bellezo.fachange.R;
import com.bellezo.fachange.view.MainTopBannerHolder;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class MainTopBannerAdapter extends BannerAdapter<BannerVo, MainTopBannerHolder> {

    /**
     * Only the image is bound. Position and size are not used.
     */
    @Override
    public void onBindView(MainTopBannerHolder holder, BannerVo data, int position, int size) {
        b_2.t(BaseApplication.getInstance())
                .p(data.getImageUrl())
                .x0(holder.bannerImage);
    }

    @Override
    public MainTopBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MainTopBannerHolder(BannerUtils.getView(parent, R.layout.item_main_top_banner));
    }

    /**
     * Built with a null list, so no pages exist until data is supplied later.
     */
    protected MainTopBannerAdapter() {
        super(null);
    }
}
