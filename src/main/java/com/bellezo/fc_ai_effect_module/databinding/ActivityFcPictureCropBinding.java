/*
 * Declares the views that the picture-crop screen binding exposes, along with its bindable click
 * handler. A subclass constructor passes each view in and this class stores it in a final field.
 * setPresenter is left abstract, so the subclass both stores the handler and wires it to the
 * views.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity;
import com.bellezo.fc_ai_effect_module.views.FcUCropView;

public abstract class ActivityFcPictureCropBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton ratio11Button;
    @NonNull
    public final RadioButton ratio12Button;
    @NonNull
    public final RadioButton ratio21Button;
    @NonNull
    public final RadioGroup ratioGroup;
    @NonNull
    public final ImageView rotateButton;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final FcUCropView cropView;
    /**
     * The subclass sets this through setPresenter, and a null value clears the click listeners on
     * the bound views.
     */
    @Bindable
    public FcPictureCropActivity.ClickHandler mPresenter;
    public ActivityFcPictureCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView cancelButton
        , ImageView confirmButton
        , TextView titleText
        , RadioButton ratio11Button
        , RadioButton ratio12Button
        , RadioButton ratio21Button
        , RadioGroup ratioGroup
        , ImageView rotateButton
        , RelativeLayout titleLayout
        , FcUCropView cropView
    ) {
        // The superclass constructor receives the root and the observable-field count before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.ratio11Button = ratio11Button;
        this.ratio12Button = ratio12Button;
        this.ratio21Button = ratio21Button;
        this.ratioGroup = ratioGroup;
        this.rotateButton = rotateButton;
        this.titleLayout = titleLayout;
        this.cropView = cropView;
    }
    /**
     * Implementations must store the handler and schedule a rebind so the listeners are updated.
     */
    public abstract void setPresenter(@Nullable FcPictureCropActivity.ClickHandler Presenter);
}
