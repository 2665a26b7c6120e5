/*
 * Holds the Banner and title TextView of the fragment_home_more layout, received through the
 * constructor. inflate creates that layout unattached and returns its binding.
 */
package com.bellezo.fachange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bellezo.fachange.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  public FragmentHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no DataBindingComponent; the returned root is not attached, so
    // the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_more, null, false, null);
  }
}
