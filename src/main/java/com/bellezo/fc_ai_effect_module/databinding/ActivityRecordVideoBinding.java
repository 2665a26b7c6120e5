/*
 * Declares final references to the views of the video recording screen, among them a CameraView
 * and a video player, plus one bindable click handler of type RecordVideoActivity.OnClickHandler.
 * A subclass supplies the matched views to the constructor and implements setClickHandler so that
 * the handler reaches the clickable views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fc_ai_effect_module.views.RecordLayout;
import com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FcCropShowStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final RecordLayout recordLayout;

  /**
   * Null until setClickHandler stores a handler; the subclass reads it when wiring listeners.
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler mClickHandler;

  /**
   * Each view argument is kept unchanged in its final field.
   */
  public ActivityRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      FcCropShowStandardGSYVideoPlayer videoPlayer,
      ImageView closeImage,
      ImageView switchImage,
      RecordLayout recordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.videoPlayer = videoPlayer;
    this.closeImage = closeImage;
    this.switchImage = switchImage;
    this.recordLayout = recordLayout;
  }

  /**
   * Passing null removes the listeners at the next rebind.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler clickHandler);
}
