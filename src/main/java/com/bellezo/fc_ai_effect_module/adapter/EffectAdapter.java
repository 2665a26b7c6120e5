/*
 * Lists effect previews. The first row always shows the original bitmap from BitmapUtils. Other
 * rows load picUrl with Glide, showing the loading icon while loading and on error. A check mark
 * follows selectedPosition, and a lock overlay covers VIP items for non-VIP users who have no ad
 * reward for that item.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.common.AppStore;
import app.common.BitmapUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.WaitForHandle;

public class EffectAdapter extends BaseQuickAdapter<WaitForHandle, BaseViewHolder> {

    /**
     * A public field with no setter. After writing to it, the caller must notify the adapter, or
     * the check mark will not move.
     */
    public int selectedPosition = 0;

    public EffectAdapter() {
        super(R.layout.item_effect);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WaitForHandle item) {
        helper.setVisible(R.id.mCheckIv, helper.getAbsoluteAdapterPosition() == selectedPosition);
        //设置锁
        if (item.isHasVip() && !AppStore.isVipUser()) {
            // The lock is hidden once isHadAdReward is true, even if the user is not VIP.
            helper.setVisible(R.id.mLockLy, !item.isHadAdReward());
        } else {
            helper.setVisible(R.id.mLockLy, false);
        }
        //第一条默认使用原图
        if (helper.getAbsoluteAdapterPosition() == 0) {
            // Row 0 ignores the item's picUrl and always shows the original picture held by
            // BitmapUtils.
            helper.setImageBitmap(R.id.mContentIv, BitmapUtils.getInstance().getOriginalBitmap());
        } else {
            Glide.
                    with(getContext())
                    .load(item.getPicUrl())
                    .error(R.mipmap.icon_effect_loading)
                    .placeholder(R.mipmap.icon_effect_loading)
                    .into((ImageView) helper.getView(R.id.mContentIv));
        }
    }

}
