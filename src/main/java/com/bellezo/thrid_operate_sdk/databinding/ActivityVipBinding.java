/*
 * Holds direct references to the VIP purchase screen's views (back and next images, a pay label, a
 * buy container, a price label, a list and a video player) plus one bindable click listener. The
 * subclass locates the views, supplies them through the constructor, and implements setListener to
 * wire the listener to the clickable views.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.thrid_operate_sdk.activity.VipActivity;
import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;

public abstract class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView payTv;

    /**
     * Found by id in the subclass and given no click binding, unlike backIv, payTv and buyLayout.
     */
    @NonNull
    public final ImageView nextIv;

    @NonNull
    public final RelativeLayout buyLayout;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RecyclerView privilegeRv;

    @NonNull
    public final FcNothingGSYVideoPlayer videoPlayer;

    /**
     * Set through setListener and read during each rebind. While it is null, the clickable views
     * have no click listener.
     */
    @Bindable
    public VipActivity.VipClickListener listener;

    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView payTv, ImageView nextIv, RelativeLayout buyLayout, TextView priceTv, RecyclerView privilegeRv, FcNothingGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.payTv = payTv;
        this.nextIv = nextIv;
        this.buyLayout = buyLayout;
        this.priceTv = priceTv;
        this.privilegeRv = privilegeRv;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setListener(@Nullable VipActivity.VipClickListener listener);
}
