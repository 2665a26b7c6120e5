/*
 * Wires one click callback to ten views of the user screen. Mapping fills fourteen slots: the
 * root, ten views reached through their layout tags, and three looked up by id. The constructor
 * passes thirteen of them to the parent fields and marks everything dirty. setUser, or setVariable
 * with id 1, stores the callback and sets bit 0x1. executeBindings then wraps the callback in a
 * cached OnClickListenerImpl and installs it on all ten views, or installs null when the callback
 * is null.
 */
package com.bellezo.fachange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellezo.fachange.R;
import com.bellezo.fachange.fragment.UserFragment;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_container, 11);
        sViewsWithIds.put(R.id.version_text, 12);
        sViewsWithIds.put(R.id.top_container, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public com.bellezo.fachange.databinding.FragmentUserBindingImpl.OnClickListenerImpl mUserOnClickAndroidViewViewOnClickListener;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: for example, levelText takes slot 12, the view with
        // id version_text, and nameText takes slot 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.bellezo.youyu_fc_base.widgets.EntryItemView) bindings[5]
            , (com.bellezo.youyu_fc_base.widgets.EntryItemView) bindings[6]
            , (com.bellezo.youyu_fc_base.widgets.EntryItemView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.bellezo.youyu_fc_base.widgets.EntryItemView) bindings[8]
            , (com.bellezo.youyu_fc_base.widgets.EntryItemView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Only the ten tagged views clear their tags; the id-found views in slots 11 to 13 keep
        // theirs.
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.itemFourth.setTag(null);
        this.itemFifth.setTag(null);
        this.settingsIcon.setTag(null);
        this.avatar.setTag(null);
        this.loginContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, separately from bit 0x1, which tracks the
                // callback; either bit makes executeBindings reapply the listeners.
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
        if (1 == variableId) {
            setUser((UserFragment.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserFragment.UserClickListener User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's property 1, then schedules executeBindings; the
        // dirty bit is set first so that the pass does not skip the listeners.
        notifyPropertyChanged(1);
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
            // Flags are copied and reset under the lock, so a setUser during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFragment.UserClickListener userCallback = mUser;
        com.bellezo.fachange.databinding.FragmentUserBindingImpl.OnClickListenerImpl userOnClickAndroidViewViewOnClickListener = null;

        // Example: after setUser(cb) the flags are 0x1, 0x1 & 0x3 is nonzero, and the cached
        // wrapper receives cb; after invalidateAll they are 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null callback the local stays null and the wrapper keeps its old value,
                // so the ten views below receive a null listener.
                if (userCallback != null) {
                    // read User::onClick
                    userOnClickAndroidViewViewOnClickListener = (((mUserOnClickAndroidViewViewOnClickListener == null) ? (mUserOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserOnClickAndroidViewViewOnClickListener).setValue(userCallback));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemFirst.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.itemSecond.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.itemThird.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.idText.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.itemFourth.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.itemFifth.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.settingsIcon.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.avatar.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
            this.loginContainer.setOnClickListener(userOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public UserFragment.UserClickListener value;
        public OnClickListenerImpl setValue(UserFragment.UserClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the one callback can tell the ten views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
