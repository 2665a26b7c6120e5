/*
 * Holds direct references to the phone-login screen's views (two text inputs, two tappable labels
 * and a back container) plus one bindable click handler. A subclass fills the final fields through
 * the constructor and implements setHandler, which decides how the handler reaches the views.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final TextView getCodeTv;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final EditText phoneEt;

    /**
     * The subclass reads this on each rebind. While it is null, the tappable views carry no click
     * listener.
     */
    @Bindable
    public PhoneLoginActivity.PhoneLoginClickHandler handler;

    public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeEt, TextView loginTv, TextView getCodeTv, FrameLayout backLayout, EditText phoneEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEt = codeEt;
        this.loginTv = loginTv;
        this.getCodeTv = getCodeTv;
        this.backLayout = backLayout;
        this.phoneEt = phoneEt;
    }

    public abstract void setHandler(@Nullable PhoneLoginActivity.PhoneLoginClickHandler handler);
}
