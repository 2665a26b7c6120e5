/*
 * Holds typed references to the views of the VIP check layout. ActivityCheckVipBindingImpl
 * resolves these views and passes them to this constructor, which only stores them. No bindable
 * variable is declared.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The Impl passes 0, meaning no observed
   * fields.
   */
  public ActivityCheckVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, ImageView closeIv, TextView confirmTv, TextView contentTv,
      View dividerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.titleTv = titleTv;
  }
}
