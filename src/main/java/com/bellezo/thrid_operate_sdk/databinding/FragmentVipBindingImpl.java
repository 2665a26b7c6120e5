/*
 * Binds the VIP fragment layout to a VipFragment.ClickHandler. Setting the handler marks a dirty
 * flag and requests a rebind. executeBindings later wraps the handler in a reused ClickListener
 * and installs it on the close image and the more-combo text. The static id table and the bindings
 * array map layout views to slots, with slot 0 the root. Dirty flags are read and cleared under
 * the object lock, so a rebind works from one snapshot of pending changes.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.BR;

import com.bellezo.thrid_operate_sdk.R;
import com.youth.banner.Banner;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array built by mapBindings. Slots 1 and 2 are not
        // listed; those views are found through their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 3);
        sViewsWithIds.put(R.id.unLockTv, 4);
        sViewsWithIds.put(R.id.mVipTipTv, 5);
        sViewsWithIds.put(R.id.mComboRv, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public ClickListener mClickListener;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 to 6 as read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mCloseIv.setTag(null);
        this.mMoreComboTv.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending so the first executeBindings applies the current,
        // initially null, handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough here because executeBindings treats either flag bit as a
                // reason to redo the listeners.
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

    /**
     * Returns true only for BR.clickHandler; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.bellezo.thrid_operate_sdk.fragment.VipFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.bellezo.thrid_operate_sdk.fragment.VipFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed; it is set under the same lock executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        com.bellezo.thrid_operate_sdk.fragment.VipFragment.ClickHandler ClickHandler = mClickHandler;
        android.view.View.OnClickListener mClickHandlerClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler flag and the full-rebind flag, so either one rewires
        // the listeners. After setClickHandler on a fresh binding, the flags are 0x3 and both
        // views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which clears the click listeners on
                // both views.
                if (ClickHandler != null) {
                    // read ClickHandler::onViewClick
                    ClickListener mClickHandlerClickAndroidViewViewOnClickListener1 = (mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener;
                    mClickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener1.bind(ClickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mCloseIv.setOnClickListener(mClickHandlerClickAndroidViewViewOnClickListener);
            this.mMoreComboTv.setOnClickListener(mClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
        flag mapping end*/
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; replaced on each bind call.
         */
        public com.bellezo.thrid_operate_sdk.fragment.VipFragment.ClickHandler value;
        public ClickListener bind(com.bellezo.thrid_operate_sdk.fragment.VipFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views get no listener instead of one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view); 
        }
    }
}
