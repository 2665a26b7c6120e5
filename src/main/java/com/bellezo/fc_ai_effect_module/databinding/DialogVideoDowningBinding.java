/*
 * Abstract binding base for the video-downloading dialog that holds only its progress TextView.
 * The generated subclass takes that view from its mapped bindings array and declares zero observed
 * local fields.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoDowningBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressTv;

  public DialogVideoDowningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTv = progressTv;
  }
}
