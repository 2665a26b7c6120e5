/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): one loaded native ad, which the
 * app binds into its own views.
 */
package com.qq.e.ads.nativ;

import android.view.View;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    /** 1 and 4 image, 2 video, 3 three images. */
    int getAdPatternType();

    void bindImageViews(List<View> imageViews, int defaultImageRes);

    void setNativeAdEventListener(NativeADEventListener listener);

    /** videoOption: playback options; none exist in the stand-in, callers pass null. */
    void bindMediaView(MediaView mediaView, Object videoOption, NativeADMediaListener listener);

    void setVideoMute(boolean mute);
}
