/*
 * Holds a layout's ImageView, RecyclerView and ViewPager, plus a bindable ClickHandler variable,
 * mViewModel, for a subclass to store and rebind. The views arrive through the constructor in that
 * order and are kept in final fields.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setViewModel; may be null.
   */
  @Bindable
  public com.bellezo.fachange.fragment.HomeFragment.ClickHandler mViewModel;

  /**
   * Callers pass the views by position: imageView, then recyclerView, then viewPager.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView recyclerView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.bellezo.fachange.fragment.HomeFragment.ClickHandler viewModel);
}
