/*
 * Holds direct references to the stuck-VIP screen's views (a banner, a video player, a list, a
 * close image, a buy label and several text views) plus one bindable click handler. The subclass
 * locates the views, passes them to the constructor in this parameter order, and implements
 * setHandler to carry the handler to the clickable views.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.thrid_operate_sdk.activity.StuckVipActivity;
import com.bellezo.thrid_operate_sdk.widgets.UnderlineTextView;
import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;
import com.youth.banner.Banner;

public abstract class ActivityStuckVipBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView comboRv;

    @NonNull
    public final TextView buyTv;

    @NonNull
    public final FcNothingGSYVideoPlayer videoPlayer;

    @NonNull
    public final TextView vipTipTv;

    /**
     * Declared with a project widget type, so the view in that slot must be that type or the cast
     * in the subclass constructor fails.
     */
    @NonNull
    public final UnderlineTextView unlockTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView detailTv;

    /**
     * Written by the subclass's setHandler and read in its executeBindings. A null value leaves
     * closeIv and buyTv without a click listener.
     */
    @Bindable
    public StuckVipActivity.ViewClickHandler clickHandler;

    public ActivityStuckVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView closeIv, RecyclerView comboRv, TextView buyTv, FcNothingGSYVideoPlayer videoPlayer, TextView vipTipTv, UnderlineTextView unlockTv, TextView titleTv, TextView detailTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.closeIv = closeIv;
        this.comboRv = comboRv;
        this.buyTv = buyTv;
        this.videoPlayer = videoPlayer;
        this.vipTipTv = vipTipTv;
        this.unlockTv = unlockTv;
        this.titleTv = titleTv;
        this.detailTv = detailTv;
    }

    public abstract void setHandler(@Nullable StuckVipActivity.ViewClickHandler handler);
}
