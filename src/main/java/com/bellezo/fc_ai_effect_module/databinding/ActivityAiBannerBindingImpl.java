/*
 * Wires the banner layout's views to a BannerClickHandler. The constructor maps the layout into a
 * four-slot array, stores the views and calls invalidateAll. setViewData marks bit 0x1 and
 * requests a rebind. executeBindings later reads and clears the dirty bits and, if either bit was
 * set, gives container and actionText one shared OnClickListenerImpl, or null when no handler is
 * bound.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.AiBannerActivity;
import com.youth.banner.Banner;

public class ActivityAiBannerBindingImpl extends ActivityAiBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the Banner is found by resource id, at slot 3; slots 0 to 2 (root, container,
        // action text) are filled by mapBindings from the layout's binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;

    public ActivityAiBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the array size, one slot for each index the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAiBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Banner) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing drops a pending viewData bit, but executeBindings
                // tests both bits through the 0x3 mask, so the listeners are rebound either way.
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
        // Only BR.viewData is accepted; any other id returns false, and a value that is not a
        // BannerClickHandler fails the cast.
        if (BR.viewData == variableId) {
            setViewData((AiBannerActivity.BannerClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable AiBannerActivity.BannerClickHandler ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this OR makes them 0x3, and the
            // next executeBindings sees 0x3 & 0x3 != 0 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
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
            // Reading and clearing under the lock means a setViewData that races this pass sets
            // its bit afterwards and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewDataHandleClickOne = null;
        AiBannerActivity.BannerClickHandler viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is reused across rebinds; with a null handler the local
                // stays null, which clears the click listeners below.
                if (viewData != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewDataHandleClickOne = clickListener.setValue(viewData);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(viewDataHandleClickOne);
            this.actionText.setOnClickListener(viewDataHandleClickOne);
        }
    }
    // Listener Stub Implementations
    // forwards view clicks to the bound handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        public AiBannerActivity.BannerClickHandler value;

        public OnClickListenerImpl setValue(AiBannerActivity.BannerClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings remove the views' listeners
            // instead of installing one that would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Both bound views share this listener, so handleClick must tell them apart by the
            // View it receives.
            this.value.handleClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
