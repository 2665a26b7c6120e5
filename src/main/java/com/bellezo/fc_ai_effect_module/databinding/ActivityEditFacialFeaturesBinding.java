/*
 * Declares the typed view references of the facial-feature editing screen together with one
 * bindable click handler. A concrete subclass matches the views from the inflated layout and
 * passes them in through the constructor. It also implements setClickHandler, so that storing a
 * handler schedules a rebind that attaches it to the clickable views.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditFacialFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView unLockText;

  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView nextTv;

  /**
   * Read by the subclass's executeBindings when it wires the click listeners; it is null until
   * setClickHandler is called.
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.EditFacialFeaturesActivity.ClickHandler mClickHandler;

  public ActivityEditFacialFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLayout,
      ImageView mainImage,
      ImageView blurBackground,
      FrameLayout lockLayout,
      TextView unLockText,
      RecyclerView featureList,
      TextView previousTv,
      TextView saveTv,
      TextView nextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.mainImage = mainImage;
    this.blurBackground = blurBackground;
    this.lockLayout = lockLayout;
    this.unLockText = unLockText;
    this.featureList = featureList;
    this.previousTv = previousTv;
    this.saveTv = saveTv;
    this.nextTv = nextTv;
  }

  /**
   * The subclass in this package stores the handler and marks it dirty; passing null makes the
   * next rebind remove the listeners.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.EditFacialFeaturesActivity.ClickHandler clickHandler);
}
