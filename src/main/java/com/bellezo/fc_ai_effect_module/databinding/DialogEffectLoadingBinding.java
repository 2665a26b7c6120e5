/*
 * Declares the view fields of a loading layout: a text view, a linear layout, an image view and a
 * frame layout. The subclass constructor assigns them once from the mapped views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEffectLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView waitTv;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The parameter order matches the subclass's slots 1 to 4; a count of 0 observed fields is
   * passed up.
   */
  public DialogEffectLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView waitTv,
      LinearLayout loadingLayout,
      ImageView loadingIv,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitTv = waitTv;
    this.loadingLayout = loadingLayout;
    this.loadingIv = loadingIv;
    this.adContainer = adContainer;
  }
}
