/*
 * Declares final references to the views of the one-key make-up screen and one bindable click
 * handler of type OneKeyMakeUpActivity.OnClickHandler. A subclass matches the views from the
 * inflated layout and passes them to the constructor. It also implements setClickHandler, so that
 * a new handler is later attached to the clickable views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOneKeyMakeUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView unLockText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  /**
   * Null until setClickHandler stores a handler; the subclass's rebind reads it to build the click
   * listener.
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler mClickHandler;

  /**
   * Each view argument is kept unchanged in its final field.
   */
  public ActivityOneKeyMakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLayout,
      ImageView contentImage,
      ImageView blurImage,
      FrameLayout lockLayout,
      TextView unLockText,
      RecyclerView recyclerView,
      TextView cancelText,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.contentImage = contentImage;
    this.blurImage = blurImage;
    this.lockLayout = lockLayout;
    this.unLockText = unLockText;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.saveText = saveText;
  }

  /**
   * Passing null makes the next rebind remove the listeners instead of attaching one.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler clickHandler);
}
