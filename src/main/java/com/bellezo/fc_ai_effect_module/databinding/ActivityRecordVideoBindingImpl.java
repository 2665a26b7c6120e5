/*
 * Binds the video recording layout, whose root is a FrameLayout. Five view ids map to slots 1 to
 * 5, the constructor casts them into the base fields, and a dirty-flag word tracks pending work.
 * setClickHandler and invalidateAll set a bit and request a rebind. executeBindings then clears
 * the flags and gives one reused listener, or null, to the close and switch images, while the
 * camera view, video player and record layout receive nothing from this binding.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fc_ai_effect_module.BR;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.views.RecordLayout;
import com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer;
import com.otaliastudios.cameraview.CameraView;

public class ActivityRecordVideoBindingImpl extends ActivityRecordVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCameraView, 1);
        sViewsWithIds.put(R.id.mVideoPlayer, 2);
        sViewsWithIds.put(R.id.mBackIv, 3);
        // Slot 4 becomes switchImage; the lookup relies on the id mSwtichIv existing in the
        // layout.
        sViewsWithIds.put(R.id.mSwtichIv, 4);
        sViewsWithIds.put(R.id.mRecordLayout, 5);
    }
    @NonNull
    public final FrameLayout mboundView0;
    public OnClickListenerImplClickHandler clickHandlerListener;

    public ActivityRecordVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the FrameLayout root at 0 and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRecordVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (FcCropShowStandardGSYVideoPlayer) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecordLayout) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind wires, or clears, the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; setClickHandler adds 0x1, and executeBindings tests both
            // with mask 0x3.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind that applies the new
        // handler.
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
        OnClickListenerImplClickHandler clickHandlerClick = null;
        // Example: a handler set before the first rebind leaves flags 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 = 3, so a listener wrapping it is built once and reused afterwards.
        if ((dirtyFlags & 0x3L) != 0 && mClickHandler != null) {
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImplClickHandler();
            }
            clickHandlerClick = clickHandlerListener.setValue(mClickHandler);
        }
        // Also runs with a null listener, which removes earlier listeners from both images.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(clickHandlerClick);
            this.switchImage.setOnClickListener(clickHandlerClick);
        }
    }

    public static class OnClickListenerImplClickHandler implements View.OnClickListener {
        public com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler value;

        public OnClickListenerImplClickHandler setValue(com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity.OnClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the images are cleared rather than given a
            // listener that would dereference null.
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
