/*
 * Holds the views and click handler of a quit-confirm dialog layout. DialogQuitEnsureBindingImpl
 * supplies the three TextViews and implements setClickHandler. That method stores the handler in
 * mClickHandler and schedules a rebind that attaches it to the two button views.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQuitEnsureBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /** The cancel button (mCancleTv): the dialog's message is its label. */
  @NonNull
  public final TextView messageText;

  /** The confirm button (mConfirmTv): the dialog's subtitle is its label. */
  @NonNull
  public final TextView subtitleText;

  @Bindable
  public app.ui.dialog.QuitConfirmDialog.QuitClickHandler mClickHandler;

  public DialogQuitEnsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView messageText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickHandler(@Nullable app.ui.dialog.QuitConfirmDialog.QuitClickHandler clickHandler);
}
