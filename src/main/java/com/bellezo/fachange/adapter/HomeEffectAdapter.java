/*
 * Binds each GalbeRioVo into a load-more list cell, first giving the cell's image the item's own
 * height and then loading the cover with Glide, with a placeholder shown until it arrives.
 */
package com.bellezo.fachange.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;

/**
 * 首页换脸特效列表
 */
public class HomeEffectAdapter extends BaseQuickAdapter<GalbeRioVo, BaseViewHolder> implements LoadMoreModule {

    public HomeEffectAdapter() {
        super(R.layout.item_home_effect);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GalbeRioVo item) {
        ImageView homeImage = helper.getView(R.id.item_home_effect_sdv);

        ViewGroup.LayoutParams lp = homeImage.getLayoutParams();
        // The item's height is written into the image's existing LayoutParams only when it
        // differs, so cells can differ in height from one item to the next.
        if (lp.height != item.getPicHeight()) {
            lp.height = item.getPicHeight();
        }

        Glide.with(getContext())
                .load(item.getCoverUrl())
                .placeholder(R.drawable.place_holder_pic)
                .into(homeImage);
    }
}
