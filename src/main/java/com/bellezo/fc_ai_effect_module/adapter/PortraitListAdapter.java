/*
 * Shows example portraits. Each row loads its image with Glide, shows the detail text, and has a
 * sign icon: pos 1 gets the "ture" icon and any other value gets the "false" icon.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.SelectModel;

public class PortraitListAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {

    /**
     * Being protected, it can only be called from this package or from a subclass. It passes 0 as
     * the layout resource.
     */
    protected PortraitListAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectModel item) {
        Glide.
                with(getContext())
                .load(item.getPosImageUrl())
                .into((ImageView) helper.getView(R.id.mContentIv));
        // A null or empty detail is written as "", so a recycled row never keeps text from a
        // previous item.
        helper.setText(R.id.mNameTv, TextUtils.isEmpty(item.getDetail()) ? "" : item.getDetail()).setImageResource(R.id.mSignIv, item.getPos() == 1 ? R.mipmap.icon_portrait_ture : R.mipmap.icon_portrait_false);
    }

}
