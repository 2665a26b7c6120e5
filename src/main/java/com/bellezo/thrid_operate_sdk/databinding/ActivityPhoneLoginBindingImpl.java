/*
 * Connects the phone-login layout to its views and click handler. The constructor pulls views out
 * of the inflated tree into fixed slots. setHandler stores the handler, sets a dirty bit and asks
 * for a rebind. When the androidx binding runtime later calls executeBindings, the handler is
 * wrapped in one reused listener and attached to the login label, the code label and the back
 * container. mDirtyFlags carries the pending work between these steps and is guarded by the
 * binding's own lock.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only phoneEt (slot 4) and codeEt (slot 5) are mapped by id. The clickable views in slots 1
     * to 3 carry click bindings and are located by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phoneEt, 4);
        sViewsWithIds.put(R.id.codeEt, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Created on the first rebind that has a handler and reused afterwards, so a new handler
     * replaces the wrapped value instead of allocating another listener.
     */
    public ActivityPhoneLoginBindingImpl.PhoneLoginClickListener mHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // These three views were found by tag, so their tags are cleared once the views sit in
        // their fields.
        this.loginTv.setTag(null);
        this.getCodeTv.setTag(null);
        this.backLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first rebind touches the click listeners even if
        // setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bellezo.thrid_operate_sdk.BR.handler == variableId) {
            setHandler((com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity.PhoneLoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity.PhoneLoginClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and dirty bit are set before the rebind is requested, so the later
        // executeBindings sees both.
        notifyPropertyChanged(com.bellezo.thrid_operate_sdk.BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity.PhoneLoginClickHandler Handler = handler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // Example: construction leaves 0x2 and setHandler adds 0x1, giving 0x3. Since 0x3 & 0x3 is
        // nonzero, the listeners are rewired. With the flags at 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, so the three views lose their previous
            // click listener.
            if (Handler != null) {
                androidViewViewOnClickListener = (((mHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mHandlerOnViewClickAndroidViewViewOnClickListener = new ActivityPhoneLoginBindingImpl.PhoneLoginClickListener()) : mHandlerOnViewClickAndroidViewViewOnClickListener).setValue(Handler));
            }
            this.loginTv.setOnClickListener(androidViewViewOnClickListener);
            this.getCodeTv.setOnClickListener(androidViewViewOnClickListener);
            this.backLayout.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhoneLoginClickListener implements android.view.View.OnClickListener{
        public com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity.PhoneLoginClickHandler value;
        public ActivityPhoneLoginBindingImpl.PhoneLoginClickListener setValue(com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity.PhoneLoginClickHandler value) {
            this.value = value;
            // Returns null for a null value so the caller attaches nothing. Otherwise it returns
            // itself, which lets the caller assign and wrap in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onViewClick, so one handler serves all three views.
            this.value.onViewClick(arg0); 
        }
    }
}
