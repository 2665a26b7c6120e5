/*
 * Exposes the evaluation layout's title text, submit text and recycler view as typed fields,
 * filled once by the constructor. The layout has no bindable variables, so nothing else is held.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in id-table slot order, 1 to 3.
   */
  public ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView submitText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitText = submitText;
    this.recyclerView = recyclerView;
  }
}
