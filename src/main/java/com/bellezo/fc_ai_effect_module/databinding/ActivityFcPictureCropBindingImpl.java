/*
 * Binds the picture-crop screen's views to one click handler. The constructor maps the inflated
 * views into 12 slots and clears the tags on the five clickable views. It then marks all bindings
 * dirty. setPresenter or setVariable records the handler and flags it. executeBindings wraps the
 * handler in one reused FcPictureCropClickListener and attaches it to the container, cancel,
 * confirm, title and rotate views. The ratio buttons, ratio group, title layout and crop view
 * receive no listener here.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity;

public class ActivityFcPictureCropBindingImpl extends ActivityFcPictureCropBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 6–11. Slot 0 is the root, and slots 1–5 are the tagged
        // clickable views. For example, R.id.mRb_12 goes to slot 10 and becomes ratio12Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLy, 6);
        sViewsWithIds.put(R.id.mUcropView, 7);
        sViewsWithIds.put(R.id.mRg, 8);
        sViewsWithIds.put(R.id.mRb_11, 9);
        sViewsWithIds.put(R.id.mRb_12, 10);
        sViewsWithIds.put(R.id.mRb_21, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public FcPictureCropClickListener clickListener;

    public ActivityFcPictureCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 holds slots 0 through 11, matching the highest slot placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFcPictureCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order. For example, cancelButton comes
        // from slot 5 and confirmButton from slot 4, so the slot number does not give the field's
        // position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bellezo.fc_ai_effect_module.views.FcUCropView) bindings[7]
            );
        // Clears the tags that located these five views during mapping. They are the same five
        // views that receive click listeners.
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rotateButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the invalidate bit set, so the first rebind runs the listener
                // block even when the presenter is null.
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
        // BR.cropClickHandler is the only accepted id. Any other id returns false and changes
        // nothing.
        if (BR.cropClickHandler == variableId) {
            setPresenter((FcPictureCropActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FcPictureCropActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs the presenter bit in, so a pending invalidate bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cropClickHandler);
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
            // Taking and zeroing the flags under one lock makes a flag set during this pass
            // trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = null;
        com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity.ClickHandler presenter = this.mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // When presenter is null the listener stays null, and the five views below have
                // their listeners removed.
                if (presenter != null) {
                    // read presenter::onViewClick(android.view.View)
                    androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new FcPictureCropClickListener()) : clickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so onViewClick has to tell them apart by the View
            // it receives.
            this.container.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.rotateButton.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FcPictureCropClickListener implements android.view.View.OnClickListener{
        public com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity.ClickHandler value;
        public FcPictureCropClickListener setValue(com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null, which matches the "no listener" case in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onViewClick on the stored handler. This depends on a non-null value
            // having been set first.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
