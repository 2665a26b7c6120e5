/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): the view a self-rendered native
 * ad is bound to, so that its exposure and clicks are reported.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
