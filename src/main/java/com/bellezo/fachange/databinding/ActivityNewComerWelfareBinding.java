/*
 * Exposes the new-comer welfare layout's right icon and title text as typed fields. It also holds
 * the bindable click handler, whose setter the implementation supplies.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewComerWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setClickHandler, and the implementation forwards clicks on both views to it.
   */
  @Bindable
  public com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener mClickHandler;

  public ActivityNewComerWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  /**
   * May be null, which clears both views' listeners on the next bind.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener clickHandler);
}
