/*
 * Lists the payment methods named by the configured payTypes codes. Each row gets an icon, a label
 * and a divider. The constructor reads the list from the stored AppStore config response, so that
 * response must be available before the adapter is created.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import androidx.annotation.NonNull;

import app.common.AppStore;
import app.types.PayWay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.thrid_operate_sdk.R;

public class PayWayAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PayWayAdapter() {
        super(R.layout.item_pay_way);
        setList(AppStore.getConfigResponse().getsConfigVo().getPayTypes());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        PayWay payWay = PayWay.fromCode(item);
        // Only ALI_PAY gets the ali icon, and every other code gets the wx icon. The divider is
        // hidden on the last row: with two pay types, row 1 (getItemCount() - 1) has no divider.
        helper.setImageResource(R.id.mPayWayIv, payWay == PayWay.ALI_PAY ? R.mipmap.icon_payway_ali : R.mipmap.icon_payway_wx)
                .setText(R.id.mPayWayTv, payWay.getLabel())
                .setVisible(R.id.mDivier, helper.getAbsoluteAdapterPosition() != getItemCount() - 1);
    }
}
