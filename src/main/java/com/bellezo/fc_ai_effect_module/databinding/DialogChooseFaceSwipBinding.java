/*
 * Declares the views of a picker layout with two images, a list and a text view, plus the click
 * handler that the subclass wires to them. Callers set the handler through setData or setVariable,
 * and the subclass applies it on the next bind pass.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChooseFaceSwipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView galbeRioRecycler;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public app.dialog.GalbeRioDialog.ClickHandler mData;

  public DialogChooseFaceSwipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      ImageView firstImage,
      RecyclerView galbeRioRecycler,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.firstImage = firstImage;
    this.galbeRioRecycler = galbeRioRecycler;
    this.confirmText = confirmText;
  }

  /**
   * Implemented by the subclass to store the handler, flag it dirty and request a rebind.
   */
  public abstract void setData(@Nullable app.dialog.GalbeRioDialog.ClickHandler data);
}
