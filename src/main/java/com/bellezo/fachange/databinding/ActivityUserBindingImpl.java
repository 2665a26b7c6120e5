/*
 * Connects a layout to a UserClickListener. The constructor finds the root and ten id-bearing
 * views through mapBindings. setUser and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock, and when a
 * relevant bit is set it attaches one shared OnClickListenerImplUser to six views, or clears their
 * listeners when no handler is set. Bit 0x1 means the handler changed and bit 0x2 means rebind
 * everything; no observable fields are watched.
 */
package com.bellezo.fachange.databinding;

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
import com.bellezo.fachange.BR;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.widgets.EntryItemView;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityUserBindingImpl extends ActivityUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.avatar_shape_image, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.feedback_item, 5);
        sViewsWithIds.put(R.id.contact_item, 6);
        sViewsWithIds.put(R.id.share_item, 7);
        sViewsWithIds.put(R.id.nickname_item, 8);
        sViewsWithIds.put(R.id.logout_item, 9);
        sViewsWithIds.put(R.id.settings_item, 10);
    }
    /**
     * The root, taken from slot 0; it has no entry in the id table.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first bind that has a handler and reused afterwards, so later handler changes
     * only swap its value.
     */
    public OnClickListenerImplUser userListener;

    /**
     * mapBindings walks the view tree once and returns an 11-entry array indexed by the slot
     * numbers in the static block.
     */
    public ActivityUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout declares for it; for example slot 4 must hold a
     * FrameLayout, or the cast throws ClassCastException.
     */
    public ActivityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (EntryItemView) bindings[5]
            , (EntryItemView) bindings[6]
            , (EntryItemView) bindings[7]
            , (EntryItemView) bindings[8]
            , (EntryItemView) bindings[9]
            , (EntryItemView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag now that the root is held in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Java runs the all-ones initializer of mDirtyFlags after the super constructor returns
        // and before this body, so this call replaces it with exactly 0x2. The first pass
        // therefore runs the listener block even if setUser is never called, and in that case it
        // sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing is enough because 0x2 falls inside the 0x3 mask that
        // executeBindings tests. The lock pairs this write with the read-and-clear there.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, meaning executeBindings has not yet consumed a setUser
        // or invalidateAll.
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
        // Only BR.user is accepted; any other id returns false and leaves mUser unchanged. A value
        // of another type makes the cast throw ClassCastException, while null passes through.
        if (BR.user == variableId) {
            setUser((com.bellezo.fachange.activity.UserActivity.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bellezo.fachange.activity.UserActivity.UserClickListener user) {
        this.mUser = user;
        synchronized(this) {
            // Set on every call, even when the same handler is passed again; there is no equality
            // check.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the user property, since mUser is @Bindable.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 watched fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together means a setUser made during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImplUser userClick = null;
        // A listener is built only when a handler is present. For example, after setUser(null) the
        // flags are 0x1, userClick stays null, and the block below removes the listeners.
        if ((dirtyFlags & 0x3L) != 0 && mUser != null) {
            if (userListener == null) {
                userListener = new OnClickListenerImplUser();
            }
            // With a non-null handler setValue returns the shared instance itself, so the views
            // keep one listener object whose target changes.
            userClick = userListener.setValue(mUser);
        }
        // Reached when bit 0x1 or 0x2 is set; with neither, the views are not touched. Only these
        // six views receive the listener; avatarShapeImage, headerLayout, nicknameItem and
        // logoutItem are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setOnClickListener(userClick);
            this.nameText.setOnClickListener(userClick);
            this.feedbackItem.setOnClickListener(userClick);
            this.contactItem.setOnClickListener(userClick);
            this.shareItem.setOnClickListener(userClick);
            this.settingsItem.setOnClickListener(userClick);
        }
    }

    /**
     * Forwards View clicks to the stored UserClickListener. One instance serves all six views and
     * passes the clicked view along, which lets the handler tell the views apart.
     */
    public static class OnClickListenerImplUser implements View.OnClickListener {
        public com.bellezo.fachange.activity.UserActivity.UserClickListener value;

        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImplUser setValue(com.bellezo.fachange.activity.UserActivity.UserClickListener value) {
            this.value = value;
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
