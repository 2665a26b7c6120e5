/*
 * Lists privilege descriptions from SelectModel items. Each row shows only getDetail, and a
 * constructor flag picks a full-page layout or a dialog layout.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.model.SelectModel;

import java.util.List;

public class VipPrivilegeAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {

    public VipPrivilegeAdapter(final boolean onPageManager, List<SelectModel> dataList) {
        // true selects item_vip_privilege and false selects item_vip_privilege_dialog. Both
        // layouts need an mNameTv view, because convert writes to it.
        super(onPageManager ? R.layout.item_vip_privilege : R.layout.item_vip_privilege_dialog, dataList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectModel item) {
        // A trailing space is appended. A null detail is shown as "null " by string concatenation.
        helper.setText(R.id.mNameTv, item.getDetail() + " ");
    }
}
