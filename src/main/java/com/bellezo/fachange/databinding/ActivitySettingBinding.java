/*
 * Exposes the twelve views of the settings layout as typed fields set once by the constructor, and
 * holds one bindable click handler whose setter the implementation supplies. The implementation
 * attaches the handler to eight of these views. versionText, profileImage, logoutText and
 * nicknameText are only exposed.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView userAgreementItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView childPrivacyItem;

  @NonNull
  public final TextView infoListItem;

  @NonNull
  public final TextView sdkListItem;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View profileImage;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final LinearLayout nicknameText;

  @NonNull
  public final TextView logoutItem;

  @NonNull
  public final TextView cancelAccountItem;

  /**
   * Last handler given to setClickHandler, or null. One handler serves all the clickable items,
   * and each click passes its own view.
   */
  @Bindable
  public com.bellezo.fachange.activity.SettingActivity.SettingClickListener mClickHandler;

  /**
   * Parameters follow slots 1 to 12 of the implementation's id table. Swapping two of the same
   * type would compile but bind the wrong view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userAgreementItem,
      TextView privacyItem,
      TextView childPrivacyItem,
      TextView infoListItem,
      TextView sdkListItem,
      LinearLayout aboutItem,
      TextView versionText,
      View profileImage,
      TextView logoutText,
      LinearLayout nicknameText,
      TextView logoutItem,
      TextView cancelAccountItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAgreementItem = userAgreementItem;
    this.privacyItem = privacyItem;
    this.childPrivacyItem = childPrivacyItem;
    this.infoListItem = infoListItem;
    this.sdkListItem = sdkListItem;
    this.aboutItem = aboutItem;
    this.versionText = versionText;
    this.profileImage = profileImage;
    this.logoutText = logoutText;
    this.nicknameText = nicknameText;
    this.logoutItem = logoutItem;
    this.cancelAccountItem = cancelAccountItem;
  }

  /**
   * Null is allowed and removes the listeners at the next bind.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fachange.activity.SettingActivity.SettingClickListener clickHandler);
}
