/*
 * Connects the camera layout to a CameraClickHandler. The constructor collects the views into a
 * seven-slot array, keeps them and marks everything dirty. setViewData raises bit 0x1 and asks for
 * a rebind. executeBindings then takes and clears the dirty bits and attaches one shared listener
 * to container, avatarImage, leftImage and rightImage, while cameraView and bottomLayout are never
 * given a click listener.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.BR;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.activity.CameraActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The camera view (slot 5) and bottom layout (slot 6) are located by resource id; slots 0
        // to 4 hold the root, container, right image, avatar and left image, which mapBindings
        // finds through binding tags the constructor then clears.
        sViewsWithIds.put(R.id.cameraKitView, 5);
        sViewsWithIds.put(R.id.mBottomLy, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, matching the highest index used, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ShapeableImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the full-refresh bit; since executeBindings masks with 0x3, either
                // this bit or the viewData bit alone forces the listeners to be reapplied.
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
        // Accepts only BR.viewData and reports false for other ids; a value of a different type
        // fails the cast to CameraClickHandler.
        if (BR.viewData == variableId) {
            setViewData((CameraActivity.CameraClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable CameraActivity.CameraClickHandler ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps any full-refresh bit already set: 0x2 | 0x1 gives 0x3, and one binding pass
            // covers both.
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
            // Snapshot-and-clear happens under the lock, so a handler set during this pass raises
            // a new bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewDataHandleClickOne = null;
        CameraActivity.CameraClickHandler viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a handler, the local listener stays null and the four views lose their
                // click listeners below.
                if (viewData != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewDataHandleClickOne = clickListener.setValue(viewData);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(viewDataHandleClickOne);
            this.avatarImage.setOnClickListener(viewDataHandleClickOne);
            this.leftImage.setOnClickListener(viewDataHandleClickOne);
            this.rightImage.setOnClickListener(viewDataHandleClickOne);
        }
    }
    // Listener Stub Implementations
    // forwards view clicks to the bound handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        public CameraActivity.CameraClickHandler value;

        public OnClickListenerImpl setValue(CameraActivity.CameraClickHandler value) {
            this.value = value;
            // A null handler yields null, so views are left without a listener rather than with
            // one that would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Four views share this one listener, so handleClick has to branch on the clicked
            // View.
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
