/*
 * Declares the single text view field of a tips layout, which is set once by the subclass
 * constructor.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGalbeRioTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView knownTv;

  public DialogGalbeRioTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView knownTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knownTv = knownTv;
  }
}
