/*
 * Holds the banner screen's container, Banner and action text views plus the bound click handler;
 * a concrete binding passes the views to the constructor and implements setViewData to store the
 * handler and refresh the listeners.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.activity.AiBannerActivity;
import com.youth.banner.Banner;

public abstract class ActivityAiBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView actionText;

  /**
   * Handler whose handleClick receives clicks from the bound views; it stays null until
   * setViewData stores one.
   */
  @Bindable
  public AiBannerActivity.BannerClickHandler mViewData;

  public ActivityAiBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Banner banner, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.banner = banner;
    this.actionText = actionText;
  }

  public abstract void setViewData(@Nullable AiBannerActivity.BannerClickHandler viewData);
}
