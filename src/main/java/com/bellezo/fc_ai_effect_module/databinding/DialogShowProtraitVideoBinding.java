/*
 * Declares a text view, a list and a confirm text view for a portrait video prompt layout, each
 * assigned once in the constructor.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShowProtraitVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureTv;

  /**
   * The views arrive in slot order with the observed field count, and each is stored unchanged.
   */
  public DialogShowProtraitVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      RecyclerView recyclerView,
      TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.recyclerView = recyclerView;
    this.sureTv = sureTv;
  }
}
