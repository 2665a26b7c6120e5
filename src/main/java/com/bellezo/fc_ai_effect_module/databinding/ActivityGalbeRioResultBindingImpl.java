/*
 * Binds the GalbeRio result screen's views to a GalbeRioResultClickHandler. The constructor maps 7
 * slots, clears the tags on the three clickable views and flags a full rebind. setPresenter, or
 * setVariable with BR.clickHandler, stores the handler and sets its dirty bit. executeBindings
 * reads and clears the bits under lock, then gives the action layout, download text and retry text
 * one shared GalbeRioResultClickListener. A null handler clears them. The back icon, loading text
 * and video player get no listener.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity;

public class ActivityGalbeRioResultBindingImpl extends ActivityGalbeRioResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4–6 are the views found by id. Slot 0 is the FrameLayout root, and slots 1–3 are
        // tagged views. For example, R.id.mBackIcon maps to slot 6 and becomes backIcon, which is
        // the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVideoPlayer, 4);
        sViewsWithIds.put(R.id.mLoadingTv, 5);
        sViewsWithIds.put(R.id.mBackIcon, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public GalbeRioResultClickListener clickListener;

    public ActivityGalbeRioResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityGalbeRioResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order. retryText comes from slot 2 and downloadText from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer) bindings[4]
            );
        // Clears the tags used to find the three views that later receive click listeners.
        this.actionLayout.setTag(null);
        this.downloadText.setTag(null);
        this.retryText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the invalidate bit, so the first pass always sets the
                // listeners, null or not.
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
        // Only clickHandler is accepted. Other ids return false. A value that is not a
        // GalbeRioResultClickHandler throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setPresenter((GalbeRioResultActivity.GalbeRioResultClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GalbeRioResultActivity.GalbeRioResultClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in bit 0x1, keeping a pending invalidate bit.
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
        // The flags are copied and cleared in one locked step, so a concurrent setPresenter is
        // picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity.GalbeRioResultClickHandler presenter = this.mPresenter;
        android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is made once and reused, and each pass only updates its handler.
                // With a null presenter the local stays null.
                if (presenter != null) {
                    // read presenter::onClick(android.view.View)
                    androidViewViewOnClickListenerPresenterOnClickAndroidViewViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new GalbeRioResultClickListener()) : clickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all three views, so onClick must use the View argument to decide
            // which action applies.
            this.actionLayout.setOnClickListener(androidViewViewOnClickListenerPresenterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.downloadText.setOnClickListener(androidViewViewOnClickListenerPresenterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.retryText.setOnClickListener(androidViewViewOnClickListenerPresenterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GalbeRioResultClickListener implements android.view.View.OnClickListener{
        public com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity.GalbeRioResultClickHandler value;
        public GalbeRioResultClickListener setValue(com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity.GalbeRioResultClickHandler value) {
            this.value = value;
            // A null handler maps to a null listener, which removes the click listener from the
            // views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's onClick. This requires a non-null value stored by
            // setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
