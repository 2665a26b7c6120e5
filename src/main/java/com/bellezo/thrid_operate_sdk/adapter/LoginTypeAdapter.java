/*
 * Shows integer login-type codes as icon-and-label rows in item_login_type. Each code is turned
 * into a LoginType through fromCode, and that enum supplies both the image resource and the text.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import androidx.annotation.NonNull;

import app.types.LoginType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.thrid_operate_sdk.R;

import java.util.List;

public class LoginTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public LoginTypeAdapter(List<Integer> dataList) {
        super(R.layout.item_login_type, dataList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // When fromCode returns null for a code, the row's image and name views are not touched.
        LoginType loginType = LoginType.fromCode(item);
        if (loginType != null) {
            helper.setImageResource(R.id.mContentIv, loginType.getIconRes())
                    .setText(R.id.mNameTv, loginType.getLabel());
        }
    }
}
