/*
 * Binds a layout with a LinearLayout root, three id-bearing views and no data variables. The
 * constructor takes them from a four-slot mapBindings array, passes slots 1 to 3 to the parent in
 * id order, and marks the binding dirty. executeBindings just clears the flags, and setVariable
 * and onFieldChange store and watch nothing.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fc_ai_effect_module.R;

public class ActivityChoosePicPreviewBindingImpl extends ActivityChoosePicPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mBackIv, mPicIv and mUploadTv take slots 1, 2 and 3, which the constructor passes on as
        // the two ImageViews and then the TextView; slot 0 is the root, making 4 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBackIv, 1);
        sViewsWithIds.put(R.id.mPicIv, 2);
        sViewsWithIds.put(R.id.mUploadTv, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChoosePicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The all-ones initializer of mDirtyFlags runs after super returns; invalidateAll at the end
     * then sets it to 0x1.
     */
    public ActivityChoosePicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used here.
            mDirtyFlags = 0x1L;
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Afterwards hasPendingBindings reports false until invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
