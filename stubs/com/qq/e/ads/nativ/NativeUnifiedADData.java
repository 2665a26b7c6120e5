/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): one loaded native ad, which the
 * app binds into its own views.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    /** 1 and 4 image, 2 video, 3 three images. */
    int getAdPatternType();

    /** Binds the ad to its container; adLogoParams null puts the ad logo in its default place. */
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams,
            List<View> clickViews, List<View> customClickViews);

    void bindImageViews(List<View> imageViews, int defaultImageRes);

    void setNativeAdEventListener(NativeADEventListener listener);

    /** videoOption: playback options; none exist in the stand-in, callers pass null. */
    void bindMediaView(MediaView mediaView, Object videoOption, NativeADMediaListener listener);

    void setVideoMute(boolean mute);
}
