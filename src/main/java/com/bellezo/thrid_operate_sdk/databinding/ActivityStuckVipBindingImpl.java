/*
 * Binds the stuck-VIP layout's views and routes taps on the close image and buy label to a single
 * handler. The constructor fills the parent's fields from mapped slots. setHandler records the
 * handler and sets dirty bit 0x1, then requests a rebind. executeBindings consumes the flags under
 * the lock and attaches one reused listener to both views. Flags and handler are written before
 * requestRebind, so the rebind sees the latest handler.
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

public class ActivityStuckVipBindingImpl extends ActivityStuckVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 9 are mapped by id. Slots 1 and 2, buyTv and closeIv, carry click bindings
        // and are found by tag.
        sViewsWithIds.put(R.id.mVideoPlayer, 3);
        sViewsWithIds.put(R.id.mBanner, 4);
        sViewsWithIds.put(R.id.unLockTv, 5);
        sViewsWithIds.put(R.id.mVipTipTv, 6);
        sViewsWithIds.put(R.id.mComboRv, 7);
        sViewsWithIds.put(R.id.mTitleTv, 8);
        sViewsWithIds.put(R.id.mDetailTv, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Allocated on the first rebind that has a handler, then kept. Later handlers only replace its
     * wrapped value.
     */
    public ActivityStuckVipBindingImpl.StuckVipClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. The starting value of -1
     * sets every bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityStuckVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tagged views at 1 and 2, and id-mapped views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityStuckVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.bellezo.thrid_operate_sdk.widgets.UnderlineTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Both views were located by tag, so their tags are cleared after they are stored.
        this.closeIv.setTag(null);
        this.buyTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so the first rebind sets the listeners even without a handler.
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
            setHandler((com.bellezo.thrid_operate_sdk.activity.StuckVipActivity.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bellezo.thrid_operate_sdk.activity.StuckVipActivity.ViewClickHandler Handler) {
        // Stores into clickHandler, then notifies under BR.handler, the same id that setVariable
        // accepts.
        this.clickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.bellezo.thrid_operate_sdk.activity.StuckVipActivity.ViewClickHandler Handler = clickHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // Example: 0x2 from construction plus 0x1 from setHandler gives 0x3, which is nonzero
        // under the mask, so both listeners are rewritten. After that the flags read 0 until the
        // next change.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the listener stays null, clearing the click listener on both views.
            if (Handler != null) {
                androidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ActivityStuckVipBindingImpl.StuckVipClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler));
            }
            this.closeIv.setOnClickListener(androidViewViewOnClickListener);
            this.buyTv.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class StuckVipClickListener implements android.view.View.OnClickListener{
        public com.bellezo.thrid_operate_sdk.activity.StuckVipActivity.ViewClickHandler value;
        public ActivityStuckVipBindingImpl.StuckVipClickListener setValue(com.bellezo.thrid_operate_sdk.activity.StuckVipActivity.ViewClickHandler value) {
            this.value = value;
            // Null in gives null out, so the caller attaches no listener. Otherwise it returns
            // itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's onClick, letting it tell closeIv from
            // buyTv.
            this.value.onClick(arg0); 
        }
    }
}
