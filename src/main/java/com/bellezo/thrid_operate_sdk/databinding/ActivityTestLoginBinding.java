/*
 * Holds the ten views of the test login sheet in final fields, each set once from the constructor
 * arguments, which a concrete subclass supplies from the inflated layout.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the test login sheet. rootLayout is the layout root itself (slot 0).
 */
public abstract class ActivityTestLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout protocolLayout;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RecyclerView loginTypeRecyclerView;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final TextView protocolTextView;

  /**
   * The parameter order must match the casts passed in by ActivityTestLoginBindingImpl.
   */
  public ActivityTestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, FrameLayout backView, LinearLayout bottomLayout, FrameLayout protocolLayout,
      CheckBox protocolCheckBox, RelativeLayout rootLayout, TextView loginButton,
      RecyclerView loginTypeRecyclerView, View cancelView, TextView protocolTextView) {
    // Passes the count of observed fields on to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.protocolLayout = protocolLayout;
    this.protocolCheckBox = protocolCheckBox;
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.loginTypeRecyclerView = loginTypeRecyclerView;
    this.cancelView = cancelView;
    this.protocolTextView = protocolTextView;
  }
}
