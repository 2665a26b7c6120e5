/*
 * Lets the library's crop overlay be declared in a layout, taking its look from the attributes
 * written there.
 */
package com.bellezo.fc_ai_effect_module.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bellezo.fc_ai_effect_module.R;
import com.yalantis.ucrop.view.OverlayView;

/**
 * uCrop 的裁剪框蒙层，样式取自布局里的 ucrop 属性
 */
public class FcOverlayView extends OverlayView {

    public FcOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        processStyledAttributes(a);
        // The array is recycled once read and must not be touched afterwards.
        a.recycle();
    }
}
