/*
 * Multi-type home module list in which each ModelResponse picks layout 0, a module cover, or
 * layout 1, a native unified ad, through its item type. Module rows load a model list cover with a
 * VIP badge for type 1, or a target image for type 2. Ad rows go through bindAdItem, which fills
 * the title and description, picks image views by ad pattern and binds the ad to the row.
 * bindAdItem then calls bindAdData, which attaches the event listener and, for pattern 2, a muted
 * media view.
 */
package com.bellezo.fachange.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.model.ModelResponse;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.TargetVo;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NewMainModularAdapter extends BaseMultiItemQuickAdapter<ModelResponse, BaseViewHolder> {
    public final String tag = NewMainModularAdapter.class.getName();
    /**
     * These values must match the item type each ModelResponse reports. Being constant ints, they
     * can also serve as the switch labels in convert.
     */
    public final int modularItemType = 0;
    public final int adItemType = 1;


    /**
     * Maps item type 0 to the module layout and item type 1 to the ad layout.
     */
    public NewMainModularAdapter() {
        super();
        addItemType(modularItemType, R.layout.item_main_modular);
        addItemType(adItemType, R.layout.item_main_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModelResponse item) {
        switch (helper.getItemViewType()) {
            case modularItemType:
                // 模块类型：1 模特列表，2 目标图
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
                }
                break;
            case adItemType:
                bindAdItem(helper);
                break;
        }
    }

    public final void bindAdItem(BaseViewHolder holder) {
        // Reads the item by absolute adapter position instead of using the item passed to convert,
        // so that position must line up with getData(), with no rows placed in front of the data.
        ModelResponse item = getData().get(holder.getAbsoluteAdapterPosition());
        NativeUnifiedADData adData = item.getNativeUnifiedADData();
        if( adData != null ){
            adData.getIconUrl();
            holder.setText(R.id.item_ad_title,adData.getTitle())
                    .setText(R.id.item_ad_text,adData.getDesc());
            // The image and the media view both start hidden, and only the pattern-specific steps
            // below show one, so a recycled row starts from a known state.
            holder.setGone(R.id.item_ad_text_image,true)
                    .setGone(R.id.item_ad_media_view,true);

            List<View> clickableViews = new ArrayList<>();
            List<View> customViews = new ArrayList<>();
            List<View> creativeViewList = new ArrayList<>();

            // Patterns 1 and 4 show the image view and make it clickable. Pattern 3 registers it
            // as clickable but leaves it hidden. Pattern 2 adds nothing here and is handled in
            // bindAdData.
            if (adData.getAdPatternType() == 1 ||  adData.getAdPatternType() == 4 ){
                holder.getView(R.id.item_ad_text_image).setVisibility(View.VISIBLE);
                clickableViews.add(holder.getView(R.id.item_ad_text_image));
            } else if (adData.getAdPatternType() == 3) {
                clickableViews.add(holder.getView(R.id.item_ad_text_image));
            }
            // The row's root is the ad's container: binding it reports exposure and clicks.
            adData.bindAdToView(getContext(), (NativeAdContainer) holder.itemView, null, clickableViews, customViews);
            if (!clickableViews.isEmpty()) {
                // Images go into the collected views only for patterns 1, 3 and 4, the cases that
                // added a view.
                adData.bindImageViews(clickableViews, 0);
            }
            // Event and media binding run after bindAdToView, so the row is already bound to the
            // ad when the listener and the media view are attached.
            bindAdData(holder, adData);
        }

    }

    /**
     * Called from bindAdItem for every ad row whose ad data is non-null. A new listener object is
     * set on each bind.
     */
    public final void bindAdData(BaseViewHolder holder, NativeUnifiedADData adData) {
        // 注册广告事件监听器
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                String s = "onADExposed: " + adData.getTitle();
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onADError(AdError adError) {
                String s = "onADError error code :"
                        + adError.getErrorCode() + "  error msg: "
                        + adError.getErrorMsg();
            }

            @Override
            public void onADClicked() {
                String s = "onADClicked: " + adData.getTitle();
            }
        });

        // 处理视频素材类型广告的 MediaView
        if (adData.getAdPatternType() == 2) {

            // Pattern 2 is the video case: the media view is shown, bound with no options, and
            // muted once binding is done.
            holder.getView(R.id.item_ad_media_view).setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            adData.bindMediaView((MediaView) holder.getView(R.id.item_ad_media_view), null, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoLoaded(int i) {
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                @Override
                public void onVideoStop() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoClicked() {
                }
            });
            adData.setVideoMute(true);
        }
    }

}
