/*
 * Wires a ChooseGalbeRioActivity.ClickHandler to titleIcon and startCreateText. The constructor
 * finds the FrameLayout root and four id-bearing views through mapBindings and marks the binding
 * dirty. setHandler stores the handler, sets bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags under the lock, and when bit 0x1 or 0x2 is set it gives both views
 * one shared OnClickListenerImplHandler, or null when no handler is set. videoPlayer and
 * coverProgress receive no bindings.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fc_ai_effect_module.BR;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer;

public class ActivityChooseGalbeRioBindingImpl extends ActivityChooseGalbeRioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVideoPlayer, 1);
        sViewsWithIds.put(R.id.mCoverProgress, 2);
        sViewsWithIds.put(R.id.mBackIv, 3);
        sViewsWithIds.put(R.id.mStartCreateTv, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Built on the first bind that has a non-null handler and reused afterwards.
     */
    public OnClickListenerImplHandler handlerListener;

    public ActivityChooseGalbeRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Java runs the all-ones initializer of mDirtyFlags after super returns; invalidateAll then
     * sets it to exactly 0x2, so the first pass always runs the listener block.
     */
    public ActivityChooseGalbeRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FcCropShowStandardGSYVideoPlayer) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed the pending setHandler or invalidateAll bits.
     */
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
        // Only BR.handler is accepted; with any other id nothing is stored and false is returned.
        if (BR.handler == variableId) {
            setHandler((com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Set on every call, even when the same handler is passed again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the handler property, since mHandler is @Bindable.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setHandler made during this pass leaves a
        // bit set and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImplHandler handlerClick = null;
        // For example, with flags 0x2 from construction and no handler yet, handlerClick stays
        // null and both views end up with no listener.
        if ((dirtyFlags & 0x3L) != 0 && mHandler != null) {
            if (handlerListener == null) {
                handlerListener = new OnClickListenerImplHandler();
            }
            // With a non-null handler setValue returns the shared instance itself.
            handlerClick = handlerListener.setValue(mHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleIcon.setOnClickListener(handlerClick);
            this.startCreateText.setOnClickListener(handlerClick);
        }
    }

    /**
     * Forwards clicks from both views to value.onClick and passes the clicked view along, which
     * lets the handler tell the two apart.
     */
    public static class OnClickListenerImplHandler implements View.OnClickListener {
        public com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler value;

        public OnClickListenerImplHandler setValue(com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity.ClickHandler value) {
            this.value = value;
            // A null value yields null, so setOnClickListener clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
