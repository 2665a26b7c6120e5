/*
 * Binds the one-key make-up layout. A static table maps eight view ids to slots, the constructor
 * casts each found view into the base class fields, and a dirty-flag word records what must be
 * rebound. setClickHandler and invalidateAll set a bit and request a rebind. executeBindings then
 * takes and clears the flags and gives one reused listener, or null, to the back, unlock, cancel
 * and save views, and each click is forwarded to the stored handler.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellezo.fc_ai_effect_module.BR;
import com.bellezo.fc_ai_effect_module.R;

public class ActivityOneKeyMakeUpBindingImpl extends ActivityOneKeyMakeUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; the view with id mPreviousTv fills slot 7, which
        // becomes cancelText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBackLy, 1);
        sViewsWithIds.put(R.id.mContentIv, 2);
        sViewsWithIds.put(R.id.mBlurIv, 3);
        sViewsWithIds.put(R.id.mLockLy, 4);
        sViewsWithIds.put(R.id.mUnLockTv, 5);
        sViewsWithIds.put(R.id.mRv, 6);
        sViewsWithIds.put(R.id.mPreviousTv, 7);
        sViewsWithIds.put(R.id.mSaveTv, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public OnClickListenerImplClickHandler clickHandlerListener;

    public ActivityOneKeyMakeUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the LinearLayout root at 0 plus ids 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOneKeyMakeUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings wires the listeners even without a
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the handler-changed bit; executeBindings tests
            // both together through mask 0x3.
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
            setClickHandler((com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's clickHandler property know it changed before the rebind
        // is scheduled.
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
        // Example: after the first rebind the flags are 0, so setClickHandler leaves 0x1, and 0x1
        // & 0x3 = 1, so a listener wrapping the handler is built. The same listener object is
        // reused across rebinds.
        if ((dirtyFlags & 0x3L) != 0 && mClickHandler != null) {
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImplClickHandler();
            }
            clickHandlerClick = clickHandlerListener.setValue(mClickHandler);
        }
        // Also runs when the handler is null, so the four views get null and lose any previous
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(clickHandlerClick);
            this.unLockText.setOnClickListener(clickHandlerClick);
            this.cancelText.setOnClickListener(clickHandlerClick);
            this.saveText.setOnClickListener(clickHandlerClick);
        }
    }

    public static class OnClickListenerImplClickHandler implements View.OnClickListener {
        public com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler value;

        public OnClickListenerImplClickHandler setValue(com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity.OnClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views are cleared rather than given a
            // listener whose onClick would dereference null.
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
