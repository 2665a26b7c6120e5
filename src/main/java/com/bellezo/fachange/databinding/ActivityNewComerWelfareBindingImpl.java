/*
 * Binds the new-comer welfare layout and wires its click handler to the title text and right icon.
 * setClickHandler stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then checks bits 0x1 and 0x2, wraps the handler in one reused OnClickListenerImplClickHandler,
 * and sets it, or null, on both views. The nested class forwards each click to the handler it
 * currently holds.
 */
package com.bellezo.fachange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fachange.BR;
import com.bellezo.fachange.R;

public class ActivityNewComerWelfareBindingImpl extends ActivityNewComerWelfareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so rebinding does
     * not allocate a new listener.
     */
    public OnClickListenerImplClickHandler clickHandlerListener;

    public ActivityNewComerWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the right icon and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNewComerWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the next executeBindings to set both listeners even if no handler was
            // ever set.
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
            setClickHandler((com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImplClickHandler clickHandlerClick = null;
        // Mask 0x3 covers a handler change (0x1) and a full rebind (0x2). With a null handler the
        // wrapper is skipped and clickHandlerClick stays null.
        if ((dirtyFlags & 0x3L) != 0 && mClickHandler != null) {
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImplClickHandler();
            }
            // setValue returns the wrapper itself for a non-null handler.
            clickHandlerClick = clickHandlerListener.setValue(mClickHandler);
        }
        // Runs for a null handler too, so setting null clears both listeners. For example, flags
        // 0x1 with mClickHandler null set null on titleText and rightIcon.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandlerClick);
            this.rightIcon.setOnClickListener(clickHandlerClick);
        }
    }

    /**
     * One instance is shared by both views, so replacing value redirects clicks on both.
     */
    public static class OnClickListenerImplClickHandler implements View.OnClickListener {
        public com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener value;

        public OnClickListenerImplClickHandler setValue(com.bellezo.fachange.activity.NewComerWelfareActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null handler keeps the views from getting a listener that would
            // forward to nothing.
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
