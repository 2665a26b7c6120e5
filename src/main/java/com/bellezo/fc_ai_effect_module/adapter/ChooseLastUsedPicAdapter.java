package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import c.c.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.LastUsedPicModel;

/**
 * Binds only the picture path of each LastUsedPicModel to mContentIv. Rows carry no selection or
 * lock state.
 */
public class ChooseLastUsedPicAdapter extends BaseQuickAdapter<LastUsedPicModel, BaseViewHolder> {

    public ChooseLastUsedPicAdapter() {
        super(R.layout.item_choose_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LastUsedPicModel item) {
        b_2.
                t(p())
                .p(item.getPicPath())
                .x0((ImageView) helper.getView(R.id.mContentIv));
    }

}
