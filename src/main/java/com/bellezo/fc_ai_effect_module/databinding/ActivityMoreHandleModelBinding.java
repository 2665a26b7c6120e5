/*
 * Holds final references to three views of its layout: a back image, a confirm text and a recycler
 * list. It declares no bindable variables, so the binding only gives typed access to these views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoreHandleModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final RecyclerView modelRecyclerView;

  /**
   * Each view is stored once; the fields cannot be reassigned later.
   */
  public ActivityMoreHandleModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      TextView confirmView,
      RecyclerView modelRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.confirmView = confirmView;
    this.modelRecyclerView = modelRecyclerView;
  }
}
