/*
 * Holds typed references to the login screen's views, including the root LinearLayout, the
 * login-type list and the protocol agreement controls. The subclass finds the views in the
 * inflated layout and passes them here. The constructor only stores them, and no bindable variable
 * is declared.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkLy;

  @NonNull
  public final CheckBox checkProCb;

  @NonNull
  public final LinearLayout rootLy;

  @NonNull
  public final ImageView firstLoginIv;

  @NonNull
  public final TextView firstLoginTv;

  @NonNull
  public final RecyclerView loginTypeRv;

  @NonNull
  public final TextView protocolTv;

  /**
   * The parameter order decides which view goes into which field, so the subclass must pass the
   * views in exactly this order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkLy, CheckBox checkProCb, LinearLayout rootLy, ImageView firstLoginIv,
      TextView firstLoginTv, RecyclerView loginTypeRv, TextView protocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLy = checkLy;
    this.checkProCb = checkProCb;
    this.rootLy = rootLy;
    this.firstLoginIv = firstLoginIv;
    this.firstLoginTv = firstLoginTv;
    this.loginTypeRv = loginTypeRv;
    this.protocolTv = protocolTv;
  }
}
