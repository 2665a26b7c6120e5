/*
 * Shows local media in a grid that can load more pages. An item with an empty path is the capture
 * entry and gets a fixed capture icon. Every other item loads its path with Glide.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.luck.picture.lib.entity.LocalMedia;

public class ChoosePicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements LoadMoreModule {

    public ChoosePicAdapter() {
        super(R.layout.item_choose_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        // TextUtils.isEmpty is true for both null and "", so either form marks the capture tile.
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setImageResource(R.id.mContentIv, R.mipmap.icon_go_capture);
        } else {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.mContentIv));
        }
    }

}
