/*
 * Holds the three views of a contact-us dialog layout: two text lines and a copy button.
 * DialogContactUsBindingImpl finds them in the inflated layout and passes them to this
 * constructor, which stores them in final fields.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactTipsText;

  @NonNull
  public final TextView contactTimeText;

  @NonNull
  public final TextView copyButton;

  public DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactTipsText,
      TextView contactTimeText,
      TextView copyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTipsText = contactTipsText;
    this.contactTimeText = contactTimeText;
    this.copyButton = copyButton;
  }
}
