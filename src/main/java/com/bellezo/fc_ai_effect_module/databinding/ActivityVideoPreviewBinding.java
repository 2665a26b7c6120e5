/*
 * Declares the view fields of a layout with a cropping video player, a frame layout and a list.
 * The subclass constructor fills them once, and they are final after that.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellezo.youyu_fc_base.widgets.FcCropVideoGSYVideoPlayer;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FcCropVideoGSYVideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that are already cast from the bindings array; the subclass passes 0 for
   * _localFieldCount, so no fields are observed.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcCropVideoGSYVideoPlayer videoPlayer,
      FrameLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
