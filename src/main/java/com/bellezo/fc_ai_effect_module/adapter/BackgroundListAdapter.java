/*
 * Shows background images in a grid that can load more pages. A row shows the item's bitmap if it
 * has one, and otherwise loads the image URL with Glide. The stroke highlight needs two things to
 * hold: the row's position must equal selectedPosition, and this adapter's sourceType must equal
 * the static ChangeBackgroudActivity.faceEditFlag. A lock overlay covers VIP items for non-VIP
 * users until a reward ad has been watched for that item.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.AppStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.ChangeBackgroudActivity;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;

public class BackgroundListAdapter extends BaseQuickAdapter<BackgroundImageVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * The value compared with ChangeBackgroudActivity.faceEditFlag. When several adapters read
     * that one flag, only the adapter whose sourceType matches draws a highlight.
     */
    public final int sourceType;
    public int selectedPosition = 0;

    public BackgroundListAdapter(int sourceType) {
        super(R.layout.item_background);
        this.sourceType = sourceType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BackgroundImageVo item) {
        // A bitmap already in memory is set directly, with no Glide request for the URL.
        if (item.getBitmap() != null) {
            helper.setImageBitmap(R.id.mContentIv, item.getBitmap());
        } else {
            Glide.with(getContext()).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.mContentIv));
        }
        // A background of 0 clears the stroke on recycled rows. This is read on every bind, so
        // after ChangeBackgroudActivity.faceEditFlag changes, the list must be rebound to move the
        // highlight.
        helper.setBackgroundResource(R.id.mContentLy, sourceType == ChangeBackgroudActivity.faceEditFlag && helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.shape_black_stroke_2 : 0);
        //设置锁
        if (item.isHasVip() && !AppStore.isVipUser()) {
            // The lock is visible only while the reward ad is unwatched. For example, a VIP item,
            // a non-VIP user and isHadRewardAd false give a visible lock.
            helper.setVisible(R.id.mLockLy, !item.isHadRewardAd());
        } else {
            helper.setVisible(R.id.mLockLy, false);
        }
    }

    /**
     * Needs selectedPosition to fall within the current list. The starting value 0 refers to the
     * first item.
     */
    public BackgroundImageVo getSelectedItem() {
        return getItem(selectedPosition);
    }

    /**
     * Returns early for the same position, which avoids a full rebind. Otherwise every row is
     * rebound, so both the old row and the new row update their stroke.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
