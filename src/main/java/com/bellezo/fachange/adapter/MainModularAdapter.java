/*
 * Lists home page modules by getModularType. Type 1 shows a model list cover with an optional VIP
 * badge, type 2 shows a target image, and any other type tries to place a native express ad taken
 * from adViews by the item's ad position. convert switches between the cover and the ad container
 * and fills them. The attach and detach hooks add the ad view back when a row appears and remove
 * it when the row leaves the window.
 */
package com.bellezo.fachange.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.model.ModelResponse;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.TargetVo;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * 首页模块列表
 */
public class MainModularAdapter extends BaseQuickAdapter<ModelResponse, BaseViewHolder> {

    /**
     * 广告datas
     */
    public List<NativeExpressADView> adViews;

    public MainModularAdapter() {
        super(R.layout.item_main_modular);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Shifts the holder position back by one before indexing the data. A shifted index of 0 or
        // less, or an item count of one or fewer, ends here without touching any ad.
        int adapterPosition = holder.getAbsoluteAdapterPosition() - 1;
        if (getItemCount() <= 1 || adapterPosition <= 0) return;
        ModelResponse item = getItem(adapterPosition);
        // 模块类型 3 为广告
        if (item == null || item.getModularType() != 3) return;
        FrameLayout adContainer = holder.getViewOrNull(R.id.item_modular_ad_container);
        if (adContainer == null) return;

        // The ad position must index into adViews; an item that points past the end keeps whatever
        // its container already holds.
        if (adViews != null && adViews.size() > 0 && item.getAdPosition() < adViews.size()) {
            // Clearing first lets the same ad view be added again when the row reattaches.
            adContainer.removeAllViews();
            NativeExpressADView adView = adViews.get(item.getAdPosition());
            adContainer.addView(adView);
            adView.render();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelResponse item) {
        helper.setGone(R.id.item_modular_cover_image, item.getModularType() == 3)
                .setGone(R.id.item_modular_ad_container, !(item.getModularType() == 3));

        FrameLayout adContainer = helper.getView(R.id.item_modular_ad_container);
        // Emptied on every bind, so a recycled row never keeps an ad from its previous item.
        adContainer.removeAllViews();
        // 模块类型：1 模特列表，2 目标图，其余为广告
        if (item.getModularType() == 1) {
            ModelListModularVo moduleVo = item.getModularVo();
            if (moduleVo != null) {
                Glide.with(getContext())
                        .load(moduleVo.getCoverUrl())
                        .into((ImageView) helper.getView(R.id.item_modular_cover_image));

                helper.setVisible(R.id.item_modular_vip_icon, moduleVo.isHasVip());
                if (!TextUtils.isEmpty(moduleVo.getVipIcon())) {
                    Glide.with(getContext())
                            .load(moduleVo.getVipIcon())
                            .into((ImageView) helper.getView(R.id.item_modular_vip_icon));
                }
            }

        } else if (item.getModularType() == 2) {
            TargetVo targetVo = item.getTargetVo();
            if (targetVo != null) {
                Glide.with(getContext())
                        .load(targetVo.getImageUrl())
                        .into((ImageView) helper.getView(R.id.item_modular_cover_image));

            }
        } else {
            if (adViews != null && adViews.size() > 0 && item.getAdPosition() < adViews.size()) {
                NativeExpressADView adView = adViews.get(item.getAdPosition());
                adContainer.addView(adView);
                adView.render();
            }
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        FrameLayout adContainer = holder.getViewOrNull(R.id.item_modular_ad_container);
        if (adContainer == null) return;
        // Detaching frees the ad view from this container; the next attach adds it back.
        adContainer.removeAllViews();
    }
}
