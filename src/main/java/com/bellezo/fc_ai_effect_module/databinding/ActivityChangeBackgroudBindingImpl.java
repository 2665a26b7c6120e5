/*
 * Binds the change-background layout to a ToolbarClickListener. The constructor gathers the views
 * into a twelve-slot array, keeps them and marks everything dirty. setViewData sets bit 0x1 and
 * requests a rebind. executeBindings then consumes the dirty bits and hands one shared listener to
 * frameLayout, lockText, saveText and shareText, or null when no listener is bound. The pager,
 * tabs and images receive no click wiring here.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.ChangeBackgroudActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityChangeBackgroudBindingImpl extends ActivityChangeBackgroudBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 (result layout, background image, content image, lock layout, blur image,
        // tab layout, pager) are found by resource id; slots 0 to 4 hold the root, frame layout,
        // save text, share text and lock text, which mapBindings finds through binding tags the
        // constructor then clears.
        sViewsWithIds.put(R.id.mResultLy, 5);
        sViewsWithIds.put(R.id.mBackgroundIv, 6);
        sViewsWithIds.put(R.id.mContentIv, 7);
        sViewsWithIds.put(R.id.mLockLy, 8);
        sViewsWithIds.put(R.id.mBlurIv, 9);
        sViewsWithIds.put(R.id.mTabLy, 10);
        sViewsWithIds.put(R.id.mBackgroundVp, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;

    public ActivityChangeBackgroudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the highest index used is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityChangeBackgroudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot in the abstract constructor's parameter order, so for example
        // slot 4 becomes lockText and slot 2 becomes saveText.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ViewPager2) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (SlidingTabLayout) bindings[10]
            , (TextView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.lockText.setTag(null);
        this.saveText.setTag(null);
        this.shareText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 as the full-refresh bit; the 0x3 mask in executeBindings treats it
                // the same as the viewData bit.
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
        // Only BR.viewData is handled and every other id returns false; a value of another type
        // fails the cast to ToolbarClickListener.
        if (BR.viewData == variableId) {
            setViewData((ChangeBackgroudActivity.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ChangeBackgroudActivity.ToolbarClickListener ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Worked case: after construction the flags hold 0x2, this makes them 0x3, and
            // executeBindings then rebinds once and resets them to 0.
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
            // The flags are copied and zeroed inside the lock so that a listener set mid-pass
            // leaves its bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewDataHandleClickOne = null;
        ChangeBackgroudActivity.ToolbarClickListener viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and reused; with no bound listener the local
                // stays null, which removes clicks from all four views.
                if (viewData != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewDataHandleClickOne = clickListener.setValue(viewData);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameLayout.setOnClickListener(viewDataHandleClickOne);
            this.lockText.setOnClickListener(viewDataHandleClickOne);
            this.saveText.setOnClickListener(viewDataHandleClickOne);
            this.shareText.setOnClickListener(viewDataHandleClickOne);
        }
    }
    // Listener Stub Implementations
    // forwards view clicks to the bound handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ChangeBackgroudActivity.ToolbarClickListener value;

        public OnClickListenerImpl setValue(ChangeBackgroudActivity.ToolbarClickListener value) {
            this.value = value;
            // Giving back null for a null listener means the views are cleared instead of
            // forwarding clicks to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // All four clickable views route here, so handleClick distinguishes frame, lock, save
            // and share by the View it receives.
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
