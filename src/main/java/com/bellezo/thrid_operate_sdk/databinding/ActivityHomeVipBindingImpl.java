/*
 * Connects the HomeVipActivity click handler to the close, login and vip views through the
 * binding's rebind cycle. setListener, which setVariable also reaches, stores the handler and sets
 * a dirty bit. The rebind then runs executeBindings, which wraps the handler in one reused
 * VipClickListener and installs it on all three views, or clears their listeners when the handler
 * is null. mDirtyFlags is the state shared by the setters and the bind pass, and it is read and
 * written inside synchronized blocks.
 */
package com.bellezo.thrid_operate_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.BR;

import com.bellezo.thrid_operate_sdk.R;

public class ActivityHomeVipBindingImpl extends ActivityHomeVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only these two views are registered by id. mapBindings fills slot 0 (root) and slots 1 to 3
    // (vip, login, close) from the layout itself.
    sViewsWithIds.put(R.id.mBanner, 4);
    sViewsWithIds.put(R.id.mComboRv, 5);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  // variables
  @Nullable
  public VipClickListener clickListener;

  public ActivityHomeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: root 0, the three clickable views 1 to 3, and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityHomeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.closeIv.setTag(null);
    this.loginTv.setTag(null);
    this.vipTv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, separate from the listener bit 0x1.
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
    // Returns true only for BR.listener. Any other id is ignored and reported as false, so the
    // caller can tell the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.bellezo.thrid_operate_sdk.activity.HomeVipActivity.OnClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable com.bellezo.thrid_operate_sdk.activity.HomeVipActivity.OnClickHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Sets the listener bit, so the next executeBindings sees (flags & 0x3) != 0 and rewires the
      // clicks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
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
      // The flags are copied and cleared under the lock. A setter that runs during the bind then
      // sets a bit for a new rebind rather than having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.bellezo.thrid_operate_sdk.activity.HomeVipActivity.OnClickHandler listener = this.listener;
        android.view.View.OnClickListener onClickListener = null;

    // The 0x3 mask covers both bits. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3
    // = 2, so the views are wired even if setListener was never called.
    if ((dirtyFlags & 0x3L) != 0) {
            // With no handler, onClickListener stays null and the next block clears the three
            // views' click listeners.
            if (listener != null) {
                // the click listener instance is created once and reused
                VipClickListener vipClickListener = ((clickListener == null) ? (clickListener = new VipClickListener()) : clickListener);
                onClickListener = vipClickListener.setListener(listener);
            }
        }
    if ((dirtyFlags & 0x3L) != 0) {
            this.closeIv.setOnClickListener(onClickListener);
            this.loginTv.setOnClickListener(onClickListener);
            this.vipTv.setOnClickListener(onClickListener);
        }
  }
  // Listener Stub Implementations
  public static class VipClickListener implements android.view.View.OnClickListener{
      public com.bellezo.thrid_operate_sdk.activity.HomeVipActivity.OnClickHandler listener;

      /**
       * Returns null for a null handler, so executeBindings can pass the result straight to
       * setOnClickListener.
       */
      public VipClickListener setListener(com.bellezo.thrid_operate_sdk.activity.HomeVipActivity.OnClickHandler value) {
          this.listener = value;
          return (value == null) ? null : this;
      }

      @Override
      public void onClick(android.view.View view) {
              // Calls whichever handler the latest bind stored, since the one wrapper is reused
              // across binds.
              listener.onClick(view);
          }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
