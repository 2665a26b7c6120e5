/*
 * Declares the camera screen's views (the CameraView, the container and bottom FrameLayouts, the
 * avatar image and the left and right ImageViews) along with the CameraClickHandler that receives
 * their clicks; a concrete binding passes the views to the constructor and implements setViewData.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.activity.CameraActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Stays null until setViewData stores a handler; the concrete class reads it in executeBindings
   * to set the click listeners.
   */
  @Bindable
  public CameraActivity.CameraClickHandler mViewData;

  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, FrameLayout container, FrameLayout bottomLayout,
      ShapeableImageView avatarImage, ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.container = container;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  /**
   * An implementation stores the handler and schedules a rebind, so the new listeners apply on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewData(@Nullable CameraActivity.CameraClickHandler viewData);
}
