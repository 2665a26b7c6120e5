/*
 * Holds direct references to the effect-display screen's views: a top area with a title, a home
 * image and a tips row, an effect image, and a bottom area with tips text, a divider and a list.
 * It declares no bindable variables. The subclass locates each view and passes it to the
 * constructor, which stores it in a final field for callers to use directly.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityShowEffectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView effectImage;

    @NonNull
    public final ImageView goHomeImage;

    @NonNull
    public final RecyclerView showRecycler;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout topTipsLayout;

    /**
     * Only stores the references. The subclass decides which inflated view goes into which
     * parameter, so the parameter order must match its slot casts.
     */
    public ActivityShowEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, View divider, ShapeableImageView effectImage, ImageView goHomeImage, RecyclerView showRecycler, TextView tipsText, RelativeLayout titleLayout, TextView titleText, LinearLayout topLayout, LinearLayout topTipsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.effectImage = effectImage;
        this.goHomeImage = goHomeImage;
        this.showRecycler = showRecycler;
        this.tipsText = tipsText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.topTipsLayout = topTipsLayout;
    }
}
