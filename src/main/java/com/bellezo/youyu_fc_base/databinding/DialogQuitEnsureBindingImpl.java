/*
 * Binds the quit-confirm layout and wires its click handler to the cancel and confirm views.
 * setClickHandler, or setVariable with BR.clickHandler, stores the handler, sets dirty bit 0x1L
 * and requests a rebind. executeBindings then wraps the handler in one reused
 * OnClickListenerImplClickHandler and sets it on messageText and subtitleText. invalidateAll sets
 * bit 0x2L, and either bit leads to the same rewiring.
 */
package com.bellezo.youyu_fc_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.youyu_fc_base.BR;
import com.bellezo.youyu_fc_base.R;

public class DialogQuitEnsureBindingImpl extends DialogQuitEnsureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleTv, 1);
        sViewsWithIds.put(R.id.mCancleTv, 2);
        sViewsWithIds.put(R.id.mConfirmTv, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so a later handler
     * only replaces its value.
     */
    public OnClickListenerImplClickHandler clickHandlerListener;

    public DialogQuitEnsureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogQuitEnsureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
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
            // 0x2L is separate from the handler's bit 0x1L; executeBindings tests the mask 0x3L,
            // so either bit rewires the listeners.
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
        // Only BR.clickHandler is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a QuitClickHandler throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((app.ui.dialog.QuitConfirmDialog.QuitClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable app.ui.dialog.QuitConfirmDialog.QuitClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // OR-ing keeps any bit already set, so a pending 0x2L from invalidateAll becomes 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // Schedules executeBindings rather than running it, so the listeners change on the next
        // pass.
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
        // With a null handler, clickHandlerClick stays null, and the lines below then clear both
        // views' listeners instead of keeping the old one.
        if ((dirtyFlags & 0x3L) != 0 && mClickHandler != null) {
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImplClickHandler();
            }
            clickHandlerClick = clickHandlerListener.setValue(mClickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageText.setOnClickListener(clickHandlerClick);
            this.subtitleText.setOnClickListener(clickHandlerClick);
        }
    }

    public static class OnClickListenerImplClickHandler implements View.OnClickListener {
        public app.ui.dialog.QuitConfirmDialog.QuitClickHandler value;

        public OnClickListenerImplClickHandler setValue(app.ui.dialog.QuitConfirmDialog.QuitClickHandler value) {
            this.value = value;
            // Returns null for a null value, so the caller sets a null listener rather than one
            // that would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
