/*
 * Binds the downloading dialog layout, which has one text view and nothing to evaluate. The static
 * id table fixes where mapBindings puts that view, and the constructor casts it into the base
 * class's progressTv. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's own lock.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellezo.fc_ai_effect_module.R;

public class DialogVideoDowningBindingImpl extends DialogVideoDowningBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mProgressTv lands in slot 1, the slot cast into progressTv. Slot 0 is the root
        // FrameLayout, giving the 2 slots requested from mapBindings.
        sViewsWithIds.put(R.id.mProgressTv, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogVideoDowningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogVideoDowningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. That rebind only resets mDirtyFlags,
        // because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
