/*
 * Binds the effect-preview screen's views to one click handler. The constructor takes the views
 * out of the inflated hierarchy, clears their tags and marks everything dirty. setVariable and
 * setPresenter record a new handler, set a dirty bit and request a rebind. executeBindings then
 * reads and clears the dirty bits under the object lock. It wraps the handler in one reused
 * EffectPreviewClickListener and attaches it to the watermark image, share text and save layout. A
 * null handler leaves the listener null, so those three views lose their click listeners.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity;

public class ActivityEffectPreviewBindingImpl extends ActivityEffectPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, starting at 4. Slot 0 is the root, and
        // slots 1–3 are the tagged views that get click listeners. For example, R.id.mRv lands in
        // slot 4 and is cast to the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRv, 4);
        sViewsWithIds.put(R.id.mResultLy, 5);
        sViewsWithIds.put(R.id.mEffectIv, 6);
        sViewsWithIds.put(R.id.mLockLy, 7);
        sViewsWithIds.put(R.id.mBlurIv, 8);
        sViewsWithIds.put(R.id.mSaveLy, 9);
        sViewsWithIds.put(R.id.mBannerContanier, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public EffectPreviewClickListener clickListener;

    public ActivityEffectPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 through 10, which is the highest slot placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEffectPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 10
        // (R.id.mBannerContanier) comes first and slot 1 comes last. The 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping, so those tags do not
        // stay visible to other code.
        this.mWaterMarkIv.setTag(null);
        this.mShareText.setTag(null);
        this.saveLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has its all-ones initial value and narrows it to the single
        // invalidate bit, so the first executeBindings pass attaches the listeners even when no
        // presenter has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Because it lies inside the 0x3 mask used in
                // executeBindings, one rebind refreshes every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the presenter or from invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setPresenter((EffectPreviewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EffectPreviewActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in the presenter bit rather than assigning it, so a pending invalidate-all bit
            // is kept.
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
            // Copies and clears the flags in one locked step. A bit set by another setPresenter
            // call after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = null;
        com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity.ClickHandler presenter = this.mPresenter;

        // Either bit triggers the work: 0x1 for a new presenter, 0x2 for invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and then reused, and setValue only swaps the
                // handler it points to. When presenter is null the local listener stays null.
                if (presenter != null) {
                    // read presenter::handleClick(android.view.View)
                    androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new EffectPreviewClickListener()) : clickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so the handler must check the passed View to
            // tell the watermark, share and save clicks apart.
            this.mWaterMarkIv.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.mShareText.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.saveLayout.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class EffectPreviewClickListener implements android.view.View.OnClickListener{
        public com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity.ClickHandler value;
        public EffectPreviewClickListener setValue(com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets a caller hand the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls handleClick on the stored handler. setValue must have stored a non-null
            // handler before any click arrives.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
