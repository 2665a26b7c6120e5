/*
 * Locates the test-login layout's views by id and hands them to the parent binding's constructor.
 * The root is a relative layout that the parent keeps as rootLayout. No variables or expressions
 * exist, so the dirty flag only records that a rebind is pending. invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.R;

public class ActivityTestLoginBindingImpl extends ActivityTestLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from ids. Slot 0 is the root, which is also passed to the parent as the
     * relative-layout field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mOutSideView, 1);
        sViewsWithIds.put(R.id.mBottomLy, 2);
        sViewsWithIds.put(R.id.mBackLy, 3);
        sViewsWithIds.put(R.id.mBackIv, 4);
        sViewsWithIds.put(R.id.mFirstLoginTv, 5);
        sViewsWithIds.put(R.id.mLoginTypeRv, 6);
        sViewsWithIds.put(R.id.mCheckLy, 7);
        sViewsWithIds.put(R.id.mCheckProCb, 8);
        sViewsWithIds.put(R.id.mProtocolTv, 9);
    }
    public long mDirtyFlags = -1L;

    public ActivityTestLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityTestLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order does not follow slot order. For example, the first parameter is the back
        // image from slot 4, and the root from slot 0 is sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root is the only view whose tag is cleared here. setRootTag then stores this binding
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so nothing is stored and the result is true for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only clears the flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
