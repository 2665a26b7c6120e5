/*
 * Inflates a gesture crop image and a crop overlay into this frame and links them both ways. The
 * overlay frame follows the image's ratio, and edits to the frame set the image's crop rect or pan
 * it. Both views stay reachable through public fields and getters.
 */
package com.bellezo.fc_ai_effect_module.views;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bellezo.fc_ai_effect_module.R;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * 裁剪图片控件：可手势缩放的图片加上裁剪框蒙层，两者的裁剪区域保持一致
 */
public class FcUCropView extends FrameLayout {
    public final GestureCropImageView cropImageView;
    public final FcOverlayView overlayView;

    public FcUCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fc_ucrop_view, this, true);
        cropImageView = findViewById(R.id.image_view_crop);
        // Both ids must exist in fc_ucrop_view: a missing one leaves a null field, and the
        // listener setup below then throws.
        overlayView = findViewById(R.id.view_overlay);
        // A new image ratio resizes the frame; moving the frame moves the crop bounds.
        cropImageView.setCropBoundsChangeListener(overlayView::setTargetAspectRatio);
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }

            @Override
            public void postTranslate(float deltaX, float deltaY) {
                // Dragging inside the frame pans the image by the same offset.
                cropImageView.postTranslate(deltaX, deltaY);
            }
        });
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public FcOverlayView getOverlayView() {
        return overlayView;
    }
}
