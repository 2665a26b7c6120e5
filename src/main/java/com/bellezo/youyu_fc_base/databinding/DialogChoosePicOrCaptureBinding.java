/*
 * Abstract binding for the pick-or-capture dialog. It holds the two choice rows, the close icon
 * and the click handler variable, which the concrete subclass applies.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChoosePicOrCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choosePicLayout;

  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Read by executeBindings in the subclass; assign it through setClickHandler, because a direct
   * write marks nothing dirty.
   */
  @Bindable
  public app.ui.dialog.ChoosePicDialog.ChoosePicClickHandler mClickHandler;

  public DialogChoosePicOrCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout choosePicLayout,
      LinearLayout captureLayout,
      ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePicLayout = choosePicLayout;
    this.captureLayout = captureLayout;
    this.closeImage = closeImage;
  }

  /**
   * Setting null clears the three views' click listeners on the next rebind.
   */
  public abstract void setClickHandler(@Nullable app.ui.dialog.ChoosePicDialog.ChoosePicClickHandler clickHandler);
}
