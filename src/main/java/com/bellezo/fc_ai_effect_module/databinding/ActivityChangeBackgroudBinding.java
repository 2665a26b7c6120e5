/*
 * Declares the change-background screen's views: a clickable frame, background, blur and content
 * images, the background ViewPager2 and its SlidingTabLayout, a lock layout with its text, the
 * result layout, and save and share texts, plus the ToolbarClickListener that receives clicks. A
 * concrete binding passes every view to the constructor in the order declared and implements
 * setViewData to store the listener and refresh the click wiring.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellezo.fc_ai_effect_module.activity.ChangeBackgroudActivity;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityChangeBackgroudBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ViewPager2 backgroundPager;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Stays null until setViewData stores a listener; the concrete class reads it in executeBindings
   * to attach or clear click listeners.
   */
  @Bindable
  public ChangeBackgroudActivity.ToolbarClickListener mViewData;

  /**
   * The parameter order must match the order in which the concrete constructor casts the bindings
   * slots, since each argument is assigned by position to its field.
   */
  public ActivityChangeBackgroudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView backgroundImage,
      ViewPager2 backgroundPager, ImageView blurImage, ImageView contentImage,
      FrameLayout lockLayout, TextView lockText, FrameLayout resultLayout, TextView saveText,
      SlidingTabLayout tabLayout, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.backgroundImage = backgroundImage;
    this.backgroundPager = backgroundPager;
    this.blurImage = blurImage;
    this.contentImage = contentImage;
    this.lockLayout = lockLayout;
    this.lockText = lockText;
    this.resultLayout = resultLayout;
    this.saveText = saveText;
    this.tabLayout = tabLayout;
    this.shareText = shareText;
  }

  public abstract void setViewData(@Nullable ChangeBackgroudActivity.ToolbarClickListener viewData);
}
