/*
 * Binds recommended effect combinations into a load-more list whose cells use
 * HomeRecommendEffectAnimatView. Each cell gets the item's height, then loads the source and cover
 * images, then shows the title, the VIP badge and a play or display icon. When a cell leaves the
 * window its view is reset, so the next bind starts from a reset layout.
 */
package com.bellezo.fachange.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;
import com.bellezo.fachange.view.HomeRecommendEffectAnimatView;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;

import java.util.List;

/**
 * 主页推荐特效列表
 */
public class RecommendEffectAdapter extends BaseQuickAdapter<ModelCombinationVo, BaseViewHolder> implements LoadMoreModule {

    public final boolean showPlayIcon;

    public RecommendEffectAdapter(List<ModelCombinationVo> list, boolean showPlay) {
        super(R.layout.item_home_recommend_effect, list);
        // Fixed for the adapter's lifetime: true shows the play or display icon on every cell, and
        // false hides it on all of them.
        this.showPlayIcon = showPlay;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelCombinationVo item) {
        HomeRecommendEffectAnimatView homeImage = helper.getView(R.id.item_home_effect_sdv);

        ViewGroup.LayoutParams lp = homeImage.getLayoutParams();
        if (lp.height != item.getPicHeight()) {
            lp.height = item.getPicHeight();
        }

        homeImage.loadImages(item.getSourceUrl(), item.getCoverUrl(), item.isSquare());

        // A hasVideo value of 1 picks the play icon and any other value picks the display icon;
        // the VIP badge is gone unless isHasVip is true.
        helper.setText(R.id.item_home_effect_title, item.getTitle())
                .setGone(R.id.item_recommend_effect_vip, !item.isHasVip())
                .setVisible(R.id.item_recommend_effect_play_icon, showPlayIcon)
                .setImageResource(R.id.item_recommend_effect_play_icon,
                        (item.getHasVideo() == 1) ? R.drawable.ic_play_effect : R.drawable.ic_display_effect);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        View viewOrNull = holder.getViewOrNull(R.id.item_home_effect_sdv);
        if (viewOrNull != null) {
            ((HomeRecommendEffectAnimatView) viewOrNull).resetLayout();
        }
        super.onViewDetachedFromWindow(holder);
    }
}
