/*
 * Declares the user screen's binding: thirteen views from the layout as public final fields, plus
 * the bindable click callback mUser. The constructor only stores the views it is given. The
 * subclass decides which mapped view goes into which field. It also implements setUser, which
 * besides storing the callback marks the binding dirty and schedules a rebind.
 */
package com.bellezo.fachange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fachange.fragment.UserFragment;
import com.bellezo.youyu_fc_base.widgets.EntryItemView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final EntryItemView itemFirst;

    @NonNull
    public final EntryItemView itemSecond;

    @NonNull
    public final EntryItemView itemThird;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final EntryItemView itemFourth;

    @NonNull
    public final EntryItemView itemFifth;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final FrameLayout loginContainer;

    @NonNull
    public final TextView levelText;

    /**
     * Read by the subclass's executeBindings to build the click listener shared by the clickable
     * views; a null value leaves those views with no listener.
     */
    @Bindable
    public UserFragment.UserClickListener mUser;

    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topContainer, EntryItemView itemFirst, EntryItemView itemSecond, EntryItemView itemThird, FrameLayout bannerContainer, TextView nameText, TextView idText, EntryItemView itemFourth, EntryItemView itemFifth, ImageView settingsIcon, ShapeableImageView avatar, FrameLayout loginContainer, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.bannerContainer = bannerContainer;
        this.nameText = nameText;
        this.idText = idText;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.settingsIcon = settingsIcon;
        this.avatar = avatar;
        this.loginContainer = loginContainer;
        this.levelText = levelText;
    }

    /**
     * The implementation stores the value in mUser, sets a dirty bit and requests a rebind; null
     * is accepted.
     */
    public abstract void setUser(@Nullable UserFragment.UserClickListener user);
}
