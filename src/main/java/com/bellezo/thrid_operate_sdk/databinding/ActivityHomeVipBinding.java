/*
 * Exposes the home VIP screen's banner, plan list, close view and text views, plus one bindable
 * click handler. The subclass fills the view fields and implements setListener. setListener stores
 * the handler in listener and marks it for wiring on the next bind.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.thrid_operate_sdk.activity.HomeVipActivity;
import com.youth.banner.Banner;

public abstract class ActivityHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView comboRv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView vipTv;

  /**
   * Change it through setListener or setVariable, because those also set the dirty bit. A direct
   * assignment would not make the next bind rewire the clicks.
   */
  @Bindable
  public HomeVipActivity.OnClickHandler listener;

  public ActivityHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView closeIv, RecyclerView comboRv, TextView loginTv, TextView vipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeIv = closeIv;
    this.comboRv = comboRv;
    this.loginTv = loginTv;
    this.vipTv = vipTv;
  }

  public abstract void setListener(@Nullable HomeVipActivity.OnClickHandler listener);
}
