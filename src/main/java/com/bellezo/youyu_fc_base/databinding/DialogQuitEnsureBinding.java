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

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public app.ui.dialog.QuitConfirmDialog.QuitClickHandler mClickHandler;

  public DialogQuitEnsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView messageText,
      TextView subtitleText,
      TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  public abstract void setClickHandler(@Nullable app.ui.dialog.QuitConfirmDialog.QuitClickHandler clickHandler);
}
