/*
 * Holds the scan image and video player of the GalbeRio processing screen. The subclass
 * constructor passes these views in and this class stores them. There are no bindable variables.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;

public abstract class ActivityGalbeRioProcessingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final FcNothingGSYVideoPlayer videoPlayer;
    public ActivityGalbeRioProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView scanImage
        , FcNothingGSYVideoPlayer videoPlayer
    ) {
        // Stores the root and the zero observable-field count through the superclass before the
        // views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.scanImage = scanImage;
        this.videoPlayer = videoPlayer;
    }
}
