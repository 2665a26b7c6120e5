/*
 * Binds the settings layout and spreads its single click handler over eight clickable views. The
 * id table and mapBindings resolve twelve child views once, and setClickHandler stores the
 * handler, sets dirty bit 0x1 and requests a rebind. When bit 0x1 or the full-rebind bit 0x2 is
 * set, executeBindings wraps the handler in one reused forwarding listener and sets it, or null,
 * on each clickable item.
 */
package com.bellezo.fachange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fachange.BR;
import com.bellezo.fachange.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_agreement_item, 1);
        sViewsWithIds.put(R.id.privacy_item, 2);
        sViewsWithIds.put(R.id.child_privacy_item, 3);
        sViewsWithIds.put(R.id.info_list_item, 4);
        sViewsWithIds.put(R.id.sdk_list_item, 5);
        sViewsWithIds.put(R.id.about_item, 6);
        sViewsWithIds.put(R.id.version_text, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.logout_text, 9);
        sViewsWithIds.put(R.id.nickname_text, 10);
        sViewsWithIds.put(R.id.logout_item, 11);
        // Slot numbers must match the casts in the second constructor; for example, slot 6 is
        // about_item and is cast to LinearLayout.
        sViewsWithIds.put(R.id.cancel_account_item, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Reused across binds and made on the first bind that has a non-null handler.
     */
    public OnClickListenerImplClickHandler clickHandlerListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which makes executeBindings reapply the listeners on
            // every clickable item.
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
            // A value that is not a SettingClickListener fails this cast. Ids other than
            // clickHandler return false and change nothing.
            setClickHandler((com.bellezo.fachange.activity.SettingActivity.SettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.bellezo.fachange.activity.SettingActivity.SettingClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // OR keeps a pending full rebind, so 0x2 becomes 0x3 and both are handled in one pass.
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
        // With a null handler the wrapper is neither created nor updated, so clickHandlerClick
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && mClickHandler != null) {
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImplClickHandler();
            }
            clickHandlerClick = clickHandlerListener.setValue(mClickHandler);
        }
        // Entered whenever either bit is set, so a null handler clears the listeners on all eight
        // items. versionText, profileImage, logoutText and nicknameText are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.userAgreementItem.setOnClickListener(clickHandlerClick);
            this.privacyItem.setOnClickListener(clickHandlerClick);
            this.childPrivacyItem.setOnClickListener(clickHandlerClick);
            this.infoListItem.setOnClickListener(clickHandlerClick);
            this.sdkListItem.setOnClickListener(clickHandlerClick);
            this.aboutItem.setOnClickListener(clickHandlerClick);
            this.logoutItem.setOnClickListener(clickHandlerClick);
            this.cancelAccountItem.setOnClickListener(clickHandlerClick);
        }
    }

    /**
     * Forwards each click, with its view, to the held handler. One instance serves all eight
     * items, so a new handler passed through setValue takes effect on all of them at once.
     */
    public static class OnClickListenerImplClickHandler implements View.OnClickListener {
        public com.bellezo.fachange.activity.SettingActivity.SettingClickListener value;

        public OnClickListenerImplClickHandler setValue(com.bellezo.fachange.activity.SettingActivity.SettingClickListener value) {
            this.value = value;
            // Null for a null handler, so the items end with no listener rather than one
            // forwarding to null.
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
