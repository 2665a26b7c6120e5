/*
 * Holds typed references to the six views of a tip dialog layout, so callers reach them without
 * looking them up. The abstract class only stores the views its constructor receives.
 * DialogCommonTipBindingImpl finds them in the inflated layout and passes them in, with the
 * binding component and root, which go on to ViewDataBinding.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView extraButton;

  public DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView messageText,
      TextView leftButton,
      View divider,
      TextView rightButton,
      TextView extraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.leftButton = leftButton;
    this.divider = divider;
    this.rightButton = rightButton;
    this.extraButton = extraButton;
  }
}
