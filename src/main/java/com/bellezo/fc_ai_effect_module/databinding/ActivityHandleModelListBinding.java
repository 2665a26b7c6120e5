/*
 * Exposes the views of the handle-model list screen (lock layer, images, use, save, share and
 * title controls, and a ViewPager2) plus a bindable ButtonClickHandler. The subclass constructor
 * passes in the views, and its setPresenter attaches the handler to some of them.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity;

public abstract class ActivityHandleModelListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout lockLayer;
    @NonNull
    public final ImageView blurImage;
    @NonNull
    public final TextView useButton;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final FrameLayout saveLayout;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Assigned by setPresenter. The next rebind wraps it in a click listener, or removes the
     * listeners when it is null.
     */
    @Bindable
    public HandleModelListActivity.ButtonClickHandler mPresenter;
    public ActivityHandleModelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout lockLayer
        , ImageView blurImage
        , TextView useButton
        , ImageView contentImage
        , FrameLayout saveLayout
        , TextView saveText
        , TextView shareText
        , TextView titleText
        , ViewPager2 pager
    ) {
        // The superclass receives the root and the observable-field count before the nine view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.lockLayer = lockLayer;
        this.blurImage = blurImage;
        this.useButton = useButton;
        this.contentImage = contentImage;
        this.saveLayout = saveLayout;
        this.saveText = saveText;
        this.shareText = shareText;
        this.titleText = titleText;
        this.pager = pager;
    }
    public abstract void setPresenter(@Nullable HandleModelListActivity.ButtonClickHandler Presenter);
}
