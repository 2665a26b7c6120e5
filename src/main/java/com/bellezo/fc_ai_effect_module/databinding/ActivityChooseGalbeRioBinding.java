/*
 * Holds a video player, a progress bar, an ImageView and a TextView of one layout, together with a
 * bindable ChooseGalbeRioActivity.ClickHandler, mHandler. A subclass passes the views into the
 * constructor in that order. It also implements setHandler to store the handler and wire it to
 * views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer;

public abstract class ActivityChooseGalbeRioBinding extends ViewDataBinding {
  @NonNull
  public final FcCropShowStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ProgressBar coverProgress;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView startCreateText;

  /**
   * Null until setHandler is given a handler, and null again after setHandler(null).
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler mHandler;

  public ActivityChooseGalbeRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcCropShowStandardGSYVideoPlayer videoPlayer,
      ProgressBar coverProgress,
      ImageView titleIcon,
      TextView startCreateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.coverProgress = coverProgress;
    this.titleIcon = titleIcon;
    this.startCreateText = startCreateText;
  }

  /**
   * Accepts null, in which case the subclass removes the click listeners it set.
   */
  public abstract void setHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler handler);
}
