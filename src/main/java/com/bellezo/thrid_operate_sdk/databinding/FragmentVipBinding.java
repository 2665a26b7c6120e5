package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.thrid_operate_sdk.fragment.VipFragment;
import com.youth.banner.Banner;

/**
 * Holds the views of the vip fragment layout and its click handler.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView comboRv;

    @NonNull
    public final TextView payTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView unlockTv;

    /**
     * Named clickHandler but assigned through setHandler. That method is abstract here, so the
     * subclass decides how the handler reaches the views.
     */
    @Bindable
    public VipFragment.ClickHandler clickHandler;

    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView closeIv, RecyclerView comboRv, TextView payTv, TextView tipsTv, TextView unlockTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.closeIv = closeIv;
        this.comboRv = comboRv;
        this.payTv = payTv;
        this.tipsTv = tipsTv;
        this.unlockTv = unlockTv;
    }

    public abstract void setHandler(@Nullable VipFragment.ClickHandler handler);
}
