/*
 * Holds the single RecyclerView of the fragment_home_effect layout and offers inflate, which
 * builds a new view tree from that layout and returns its binding.
 */
package com.bellezo.fachange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellezo.fachange.R;

public abstract class FragmentHomeEffectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the new root unattached, so the caller must
    // add it to a container; no DataBindingComponent is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_effect, null, false, null);
  }
}
