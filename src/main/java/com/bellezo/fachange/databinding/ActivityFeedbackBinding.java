/*
 * Exposes the feedback layout's content and contact edit fields, submit text and title text as
 * typed fields set once by the constructor. There are no bindable variables.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order matches slots 1 to 4 of the implementation's id table.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit,
      EditText contactEdit,
      TextView submitText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.submitText = submitText;
    this.titleText = titleText;
  }
}
