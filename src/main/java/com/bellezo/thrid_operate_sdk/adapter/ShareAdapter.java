/*
 * Shows the configured shareTypes codes as share cells with an icon and a label. The constructor
 * hands the list straight to the base adapter, so the AppStore config response must already be
 * loaded when the adapter is built.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import androidx.annotation.NonNull;

import app.common.AppStore;
import app.types.ShareChannel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.thrid_operate_sdk.R;

public class ShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share, AppStore.getConfigResponse().getsConfigVo().getShareTypes());

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        ShareChannel shareChannel = ShareChannel.fromCode(item);
        // When a code has no matching ShareChannel, fromCode gives null and the cell's views stay
        // as they are.
        if (shareChannel != null) {
            helper.setImageResource(R.id.mShareIv, shareChannel.getIconRes())
                    .setText(R.id.mShareTv, shareChannel.getLabel());
        }
    }
}
