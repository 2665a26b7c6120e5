/*
 * Binds the handle-model list screen's views to a ButtonClickHandler. The constructor maps 10
 * slots, clears the tags on five tagged views and flags a full rebind. setPresenter, or
 * setVariable with BR.clickHandler, stores the handler and marks it dirty. executeBindings takes
 * and clears the flags under lock, then attaches one shared HandleModelListClickListener to the
 * lock layer, use button and the save, share and title texts. A null handler clears these
 * listeners. The images, saveLayout and pager get none.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity;

public class ActivityHandleModelListBindingImpl extends ActivityHandleModelListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6–9 hold the views found by id. Slot 0 is the root, and slots 1–5 are the tagged
        // views. For example, R.id.mVp goes to slot 9 and becomes pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContentIv, 6);
        sViewsWithIds.put(R.id.mLockLy, 7);
        sViewsWithIds.put(R.id.mBlurIv, 8);
        sViewsWithIds.put(R.id.mVp, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public HandleModelListClickListener clickListener;

    public ActivityHandleModelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityHandleModelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order. For example, bindings[8] (R.id.mBlurIv) becomes
        // blurImage and bindings[7] (R.id.mLockLy) is passed as saveLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags that located the five views which later receive click listeners.
        this.lockLayer.setTag(null);
        this.useButton.setTag(null);
        this.saveText.setTag(null);
        this.shareText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, so the first pass applies listeners whether or
                // not a presenter exists.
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
        // Only BR.clickHandler is handled. Other ids return false.
        if (BR.clickHandler == variableId) {
            setPresenter((HandleModelListActivity.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HandleModelListActivity.ButtonClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is ORed in so that an invalidate still pending is preserved.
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
            // The locked copy-and-clear stops a flag set mid-pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = null;
        com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity.ButtonClickHandler presenter = this.mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created once and reused. With a null presenter the local
                // listener remains null.
                if (presenter != null) {
                    // read presenter::onViewClick(android.view.View)
                    androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new HandleModelListClickListener()) : clickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The five views share one listener, so onViewClick must branch on the View it is
            // given.
            this.lockLayer.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.useButton.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.saveText.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.shareText.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(androidViewViewOnClickListenerPresenterOnViewClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandleModelListClickListener implements android.view.View.OnClickListener{
        public com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity.ButtonClickHandler value;
        public HandleModelListClickListener setValue(com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity.ButtonClickHandler value) {
            this.value = value;
            // A null handler yields null, which is the value used to remove the listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onViewClick and needs a non-null handler set through setValue.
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
