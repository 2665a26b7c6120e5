/*
 * Declares the four view fields of a processing layout: a player, a GradualView and two text
 * views. They are set once in the constructor and read directly by callers through the binding.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fc_ai_effect_module.views.GradualView;
import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;

public abstract class ActivityVideoProcessBinding extends ViewDataBinding {
  @NonNull
  public final FcNothingGSYVideoPlayer videoPlayer;

  @NonNull
  public final GradualView gradualView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView waitTv;

  /**
   * Takes the views in slot order from the subclass, which passes 0 observed fields.
   */
  public ActivityVideoProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcNothingGSYVideoPlayer videoPlayer,
      GradualView gradualView,
      TextView loadingTv,
      TextView waitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.gradualView = gradualView;
    this.loadingTv = loadingTv;
    this.waitTv = waitTv;
  }
}
