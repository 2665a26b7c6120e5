/*
 * Holds the single RecyclerView of one layout as final field b, set from the constructor; no
 * binding variables are declared.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView b;

  public ActivityChooseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }
}
