/*
 * Holds the recycler view and view pager of the recommend layout as final fields, set once in the
 * constructor from views that a subclass has already mapped.
 */
package com.bellezo.fachange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager viewPager;

    public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
