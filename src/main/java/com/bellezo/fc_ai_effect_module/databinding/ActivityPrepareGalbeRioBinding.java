/*
 * Declares final references to four views of the prepare screen, two images and two texts, plus
 * one bindable click handler of type PrepareGalbeRioActivity.PrepareGalbeRioClickHandler. A
 * subclass passes the matched views into the constructor and implements setClickHandler to attach
 * the handler.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrepareGalbeRioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView changePicText;

  @NonNull
  public final TextView startText;

  /**
   * Null until setClickHandler assigns it; the subclass reads it when building listeners.
   */
  @Bindable
  public com.bellezo.fc_ai_effect_module.activity.galberio.PrepareGalbeRioActivity.PrepareGalbeRioClickHandler mClickHandler;

  public ActivityPrepareGalbeRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      ImageView contentImage,
      TextView changePicText,
      TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentImage = contentImage;
    this.changePicText = changePicText;
    this.startText = startText;
  }

  /**
   * Null is accepted and leads to the listeners being cleared at the next rebind.
   */
  public abstract void setClickHandler(@Nullable com.bellezo.fc_ai_effect_module.activity.galberio.PrepareGalbeRioActivity.PrepareGalbeRioClickHandler clickHandler);
}
