/*
 * Base type for an evaluation dialog layout that exposes no child views; it passes the binding
 * component, root and field count on to ViewDataBinding.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEvaluationBinding extends ViewDataBinding {
  public DialogEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
