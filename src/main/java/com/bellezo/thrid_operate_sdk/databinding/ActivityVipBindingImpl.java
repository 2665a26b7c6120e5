/*
 * Binds the VIP purchase layout's views and routes taps on the back image, pay label and buy
 * container to one listener. setListener stores the listener, marks dirty bit 0x1 under the lock,
 * notifies observers and requests a rebind. executeBindings then takes and clears the flags, and
 * when they are set it wraps the listener in a reused adapter that it attaches to all three views.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover slots 4 to 7. The clickable views in slots 1 to 3 carry click bindings and are
     * found by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mVideoPlayer, 4);
        sViewsWithIds.put(R.id.mPriceTv, 5);
        sViewsWithIds.put(R.id.mPrivilegeRv, 6);
        sViewsWithIds.put(R.id.mNextIv, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Created on the first rebind with a listener and reused afterwards, so only its wrapped value
     * changes.
     */
    public ActivityVipBindingImpl.VipClickListener mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation. -1 starts with every bit
     * set.
     */
    public long mDirtyFlags = -1L;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer) bindings[4]
            );
        // These three views were located by tag, so their tags are cleared once the fields hold
        // them.
        this.backIv.setTag(null);
        this.payTv.setTag(null);
        this.buyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so the first rebind sets the click listeners even if setListener is
        // never called.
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
        if (com.bellezo.thrid_operate_sdk.BR.listener == variableId) {
            setListener((com.bellezo.thrid_operate_sdk.activity.VipActivity.VipClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellezo.thrid_operate_sdk.activity.VipActivity.VipClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and flag are updated before the notification and the rebind request, so both
        // observe the new listener.
        notifyPropertyChanged(com.bellezo.thrid_operate_sdk.BR.listener);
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
        com.bellezo.thrid_operate_sdk.activity.VipActivity.VipClickListener Listener = listener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // Example: 0x2 left by the constructor OR 0x1 from setListener gives 0x3, and 0x3 & 0x3 is
        // nonzero, so all three views get the listener. A later rebind with the flags at 0 skips
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the adapter unset, so the three views have their click
            // listener cleared.
            if (Listener != null) {
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new ActivityVipBindingImpl.VipClickListener()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
            }
            this.backIv.setOnClickListener(androidViewViewOnClickListener);
            this.payTv.setOnClickListener(androidViewViewOnClickListener);
            this.buyLayout.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class VipClickListener implements android.view.View.OnClickListener{
        public com.bellezo.thrid_operate_sdk.activity.VipActivity.VipClickListener value;
        public ActivityVipBindingImpl.VipClickListener setValue(com.bellezo.thrid_operate_sdk.activity.VipActivity.VipClickListener value) {
            this.value = value;
            // Returns null when given null so nothing is attached. Otherwise it returns itself for
            // chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on, so the listener can tell backIv, payTv and buyLayout
            // apart.
            this.value.onClick(arg0); 
        }
    }
}
