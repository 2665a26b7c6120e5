/*
 * Holds two ImageViews and a TextView of one layout as final fields a, b and c, assigned from the
 * constructor arguments in that order; no binding variables are declared.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChoosePicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  public ActivityChoosePicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      ImageView b,
      TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
