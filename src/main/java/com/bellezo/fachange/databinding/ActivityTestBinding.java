/*
 * Exposes the test layout's root constraint layout as a typed field, set once by the constructor.
 * The layout declares no bindable variables.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
