/*
 * Binds facial feature entries by loading the icon with Glide and setting the title text.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;

public class FacialFeatureAdapter extends BaseQuickAdapter<ModelFacialFeatureVo, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelFacialFeatureVo item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.mContentIv));
        helper.setText(R.id.mContentTv, item.getTitle());
    }

    /**
     * Being protected, it can only be called from this package or from a subclass. It passes 0 as
     * the layout resource to the base class.
     */
    protected FacialFeatureAdapter() {
        super(0);
    }

}
