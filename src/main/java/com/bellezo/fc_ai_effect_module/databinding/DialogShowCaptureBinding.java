/*
 * Declares the content and confirm text view fields for a capture prompt layout, set once in the
 * constructor.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShowCaptureBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureTv;

  public DialogShowCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.sureTv = sureTv;
  }
}
