/*
 * Shows previously used pictures, loading each one from the model's picture path with Glide into
 * the row's image view. No selection or lock state is kept.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.LastUsedPicModel;

public class ChooseLastUsedPicAdapter extends BaseQuickAdapter<LastUsedPicModel, BaseViewHolder> {

    public ChooseLastUsedPicAdapter() {
        super(R.layout.item_choose_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LastUsedPicModel item) {
        // Glide ties the request to the target view, so rebinding a recycled row replaces that
        // view's earlier load.
        Glide.
                with(getContext())
                .load(item.getPicPath())
                .into((ImageView) helper.getView(R.id.mContentIv));
    }

}
