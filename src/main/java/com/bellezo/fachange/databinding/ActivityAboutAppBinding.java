/*
 * Exposes the about-app layout's header row, app icon and version text as typed fields, set once
 * by the constructor. The layout declares no bindable variables, so there is no setter.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View appIcon;

  @NonNull
  public final TextView versionText;

  /**
   * _localFieldCount counts observed fields, and the implementation passes 0.
   */
  public ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout,
      View appIcon,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.appIcon = appIcon;
    this.versionText = versionText;
  }
}
