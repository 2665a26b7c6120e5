/*
 * Holds two ImageViews and a ViewPager2 of one layout as final fields a, b and e, assigned from
 * the constructor arguments in that order; no binding variables are declared.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityChoosePicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ViewPager2 e;

  public ActivityChoosePicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      ImageView b,
      ViewPager2 e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.e = e;
  }
}
