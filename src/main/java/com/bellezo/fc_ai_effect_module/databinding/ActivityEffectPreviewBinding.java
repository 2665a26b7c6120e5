/*
 * Declares final typed references to the views of the effect preview screen, plus one bindable
 * presenter slot. A concrete subclass supplies the matched views through the constructor. It
 * implements setPresenter to change which presenter the layout uses, and the base class never
 * assigns the presenter itself.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEffectPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mBannerContainer;

  @NonNull
  public final ImageView mBlurIv;

  @NonNull
  public final ImageView mPreviewIv;

  @NonNull
  public final FrameLayout mUnlockLayout;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final LinearLayout mSaveLayout;

  @NonNull
  public final FrameLayout saveLayout;

  @NonNull
  public final TextView mShareText;

  @NonNull
  public final ImageView mWaterMarkIv;

  /**
   * Starts null; nothing in this class assigns it, so a subclass's setPresenter has to.
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity.ClickHandler mPresenter;

  /**
   * The binding component and _localFieldCount go straight to ViewDataBinding; each view argument
   * is stored unchanged in its matching final field, so the set of views cannot change after
   * construction.
   */
  public ActivityEffectPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mBannerContainer,
      ImageView mBlurIv,
      ImageView mPreviewIv,
      FrameLayout mUnlockLayout,
      FrameLayout resultLayout,
      RecyclerView mRv,
      LinearLayout mSaveLayout,
      FrameLayout saveLayout,
      TextView mShareText,
      ImageView mWaterMarkIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBannerContainer = mBannerContainer;
    this.mBlurIv = mBlurIv;
    this.mPreviewIv = mPreviewIv;
    this.mUnlockLayout = mUnlockLayout;
    this.resultLayout = resultLayout;
    this.mRv = mRv;
    this.mSaveLayout = mSaveLayout;
    this.saveLayout = saveLayout;
    this.mShareText = mShareText;
    this.mWaterMarkIv = mWaterMarkIv;
  }

  /**
   * Accepts null, as the annotation allows, which clears the presenter.
   */
  public abstract void setPresenter(@Nullable com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity.ClickHandler presenter);
}
