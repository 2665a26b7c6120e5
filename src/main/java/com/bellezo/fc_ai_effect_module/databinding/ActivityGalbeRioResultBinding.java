/*
 * Exposes the GalbeRio result screen's views (back icon, action layout, download, loading and
 * retry texts, and a video player) together with a bindable click handler. The subclass
 * constructor supplies the views, and setPresenter, implemented there, wires the handler to them.
 */
package com.bellezo.fc_ai_effect_module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity;

public abstract class ActivityGalbeRioResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout actionLayout;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer videoPlayer;
    /**
     * Set through setPresenter. A null value makes the next rebind remove the click listeners.
     */
    @Bindable
    public GalbeRioResultActivity.GalbeRioResultClickHandler mPresenter;
    public ActivityGalbeRioResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , FrameLayout actionLayout
        , TextView downloadText
        , TextView loadingText
        , TextView retryText
        , com.bellezo.youyu_fc_base.widgets.FcCropShowStandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.actionLayout = actionLayout;
        this.downloadText = downloadText;
        this.loadingText = loadingText;
        this.retryText = retryText;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Implementations store the handler, flag it dirty and request a rebind.
     */
    public abstract void setPresenter(@Nullable GalbeRioResultActivity.GalbeRioResultClickHandler Presenter);
}
