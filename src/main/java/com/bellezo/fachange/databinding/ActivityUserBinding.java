/*
 * Holds typed references to the views of one layout, plus one bindable click-handler variable,
 * mUser, for a subclass to fill. The constructor receives the views in a fixed order and stores
 * them in final fields. How the handler is wired to views is left to the subclass, through
 * setUser.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bellezo.youyu_fc_base.widgets.EntryItemView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeableImageView avatarShapeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final EntryItemView feedbackItem;

  @NonNull
  public final EntryItemView contactItem;

  @NonNull
  public final EntryItemView shareItem;

  @NonNull
  public final EntryItemView nicknameItem;

  @NonNull
  public final EntryItemView logoutItem;

  @NonNull
  public final EntryItemView settingsItem;

  /**
   * Read by a subclass when it rebinds; null means no handler is set.
   */
  @Bindable
  public com.bellezo.fachange.activity.UserActivity.UserClickListener mUser;

  /**
   * _localFieldCount is the number of observable objects a subclass watches. Callers pass the
   * views by position, so swapping two arguments of the same type, such as any of the six
   * EntryItemView ones, still compiles but stores the wrong view.
   */
  public ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      ShapeableImageView avatarShapeImage,
      TextView nameText,
      FrameLayout headerLayout,
      EntryItemView feedbackItem,
      EntryItemView contactItem,
      EntryItemView shareItem,
      EntryItemView nicknameItem,
      EntryItemView logoutItem,
      EntryItemView settingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarShapeImage = avatarShapeImage;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.feedbackItem = feedbackItem;
    this.contactItem = contactItem;
    this.shareItem = shareItem;
    this.nicknameItem = nicknameItem;
    this.logoutItem = logoutItem;
    this.settingsItem = settingsItem;
  }

  /**
   * Implementations store the handler and arrange a rebind; a null argument is allowed.
   */
  public abstract void setUser(@Nullable com.bellezo.fachange.activity.UserActivity.UserClickListener user);
}
