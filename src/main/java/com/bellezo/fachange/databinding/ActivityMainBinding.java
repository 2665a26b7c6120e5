/*
 * Exposes the main layout's view pager, radio group and three radio buttons as typed fields. It
 * also holds one bindable variable, the click handler, whose setter the implementation supplies.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton homeRadio;

  @NonNull
  public final RadioButton makeUpRadio;

  @NonNull
  public final RadioButton userRadio;

  @Bindable
  public com.bellezo.fachange.activity.MainActivity.ClickProxy mClickHandler;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      RadioGroup radioGroup,
      RadioButton homeRadio,
      RadioButton makeUpRadio,
      RadioButton userRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
    this.homeRadio = homeRadio;
    this.makeUpRadio = makeUpRadio;
    this.userRadio = userRadio;
  }

  /**
   * Implementations store the handler, flag it dirty and request a rebind.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fachange.activity.MainActivity.ClickProxy clickHandler);
}
