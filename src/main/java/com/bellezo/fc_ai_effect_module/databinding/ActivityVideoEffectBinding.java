/*
 * Declares final references to a video player and two text views, one for loading and one for
 * saving. It has no bindable variables, so the binding only provides typed access to these views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer;

public abstract class ActivityVideoEffectBinding extends ViewDataBinding {
  @NonNull
  public final FcCropShowStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView saveText;

  /**
   * Each argument is stored unchanged in its final field, and the rest goes to ViewDataBinding.
   */
  public ActivityVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcCropShowStandardGSYVideoPlayer videoPlayer,
      TextView loadingText,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.loadingText = loadingText;
    this.saveText = saveText;
  }
}
