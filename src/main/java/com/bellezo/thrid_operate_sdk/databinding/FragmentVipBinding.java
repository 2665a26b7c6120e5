/*
 * Holds direct references to the VIP fragment's views (a banner, a close image, a list and three
 * text labels) plus a bindable click handler. The concrete subclass locates the views, passes them
 * to the constructor, and implements setClickHandler to connect the handler to the clickable
 * views.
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

import com.bellezo.thrid_operate_sdk.fragment.VipFragment;
import com.youth.banner.Banner;

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final Banner mBanner;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final RecyclerView mComboRv;

    @NonNull
    public final TextView mMoreComboTv;

    @NonNull
    public final TextView mVipTipTv;

    @NonNull
    public final TextView unLockTv;

    /**
     * Assigned through setClickHandler. That method is abstract here, so the subclass decides how
     * the handler reaches the views.
     */
    @Bindable
    public VipFragment.ClickHandler mClickHandler;

    /**
     * Stores the six view references in the given order. The concrete binding supplies them from
     * its slot array, so its casts must match these parameter types.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner mBanner, ImageView mCloseIv, RecyclerView mComboRv, TextView mMoreComboTv, TextView mVipTipTv, TextView unLockTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBanner = mBanner;
        this.mCloseIv = mCloseIv;
        this.mComboRv = mComboRv;
        this.mMoreComboTv = mMoreComboTv;
        this.mVipTipTv = mVipTipTv;
        this.unLockTv = unLockTv;
    }

    public abstract void setClickHandler(@Nullable VipFragment.ClickHandler clickHandler);
}
