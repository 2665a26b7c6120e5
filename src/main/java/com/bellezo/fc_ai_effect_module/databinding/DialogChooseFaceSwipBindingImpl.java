/*
 * Binds a picker layout and attaches one shared click listener to three of its views. setData or
 * setVariable with BR.data stores the handler and sets bit 0x1, while invalidateAll sets bit 0x2.
 * requestRebind then leads to executeBindings, which reacts when either bit is set by wrapping the
 * handler in a reused listener object. Every click from those views goes to that one handler with
 * the clicked view.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bellezo.fc_ai_effect_module.BR;
import com.bellezo.fc_ai_effect_module.R;

public class DialogChooseFaceSwipBindingImpl extends DialogChooseFaceSwipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the close image, the first image, the list and the text view, in the
        // order the casts use.
        sViewsWithIds.put(R.id.mCloseIv, 1);
        sViewsWithIds.put(R.id.mAddGalbeRioIv, 2);
        sViewsWithIds.put(R.id.mRv, 3);
        sViewsWithIds.put(R.id.mStartCreateTv, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null handler, then reused, with only its value replaced
     * on later binds.
     */
    public OnClickListenerImplData dataListener;

    public DialogChooseFaceSwipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogChooseFaceSwipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, separate from setData's 0x1; executeBindings tests the mask 0x3, so
            // either bit causes the listeners to be reapplied.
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
        // Only BR.data is handled here; any other id returns false so that callers can tell it was
        // not applied.
        if (BR.data == variableId) {
            setData((app.dialog.GalbeRioDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable app.dialog.GalbeRioDialog.ClickHandler data) {
        this.mData = data;
        synchronized(this) {
            // Adds to the existing bits instead of replacing them, so a pending 0x2 from
            // invalidateAll is kept: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first, then schedules the view update.
        notifyPropertyChanged(BR.data);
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
        OnClickListenerImplData dataClick = null;
        // The wrapper is built only when a handler exists; with a null handler dataClick stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && mData != null) {
            if (dataListener == null) {
                dataListener = new OnClickListenerImplData();
            }
            dataClick = dataListener.setValue(mData);
        }
        // Applies the listener to three views; the list gets none. For example, after
        // setData(null) the flags are 0x1, dataClick is null and all three listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(dataClick);
            this.firstImage.setOnClickListener(dataClick);
            this.confirmText.setOnClickListener(dataClick);
        }
    }

    /**
     * Forwards each click to the stored handler, passing the clicked view, so a single instance
     * can serve several views.
     */
    public static class OnClickListenerImplData implements View.OnClickListener {
        public app.dialog.GalbeRioDialog.ClickHandler value;

        public OnClickListenerImplData setValue(app.dialog.GalbeRioDialog.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listeners instead
            // of attaching a wrapper with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here in the normal flow, because this instance is attached only
            // when setValue returned it.
            this.value.handleClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
