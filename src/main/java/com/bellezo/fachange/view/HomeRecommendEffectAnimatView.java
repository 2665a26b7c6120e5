/*
 * A FrameLayout that stacks a cover image under a thumbnail held in a resizable container, with a
 * separate effect image moved along the x axis. Callers fill the pictures with loadImages, call
 * setAfterEffectWidth to narrow or widen the container and place the effect image at its edge, and
 * call resetLayout to return the container to full width and hide the effect image. The baseWidth
 * field is shared between calls: it is captured from the measured width on the first
 * setAfterEffectWidth call and reused after that.
 */
package com.bellezo.fachange.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.bellezo.fachange.R;

public class HomeRecommendEffectAnimatView extends FrameLayout {

    public FrameLayout effectContainer;

    public ImageView coverImage;

    public ImageView thumbImage;

    public ImageView effectImage;

    /**
     * Zero means the width has not been captured yet; resetLayout leaves this value unchanged.
     */
    public int baseWidth = 0;

    public void resetLayout() {
        if (effectImage != null) {
            effectImage.setVisibility(GONE);
            effectImage.setX(0);
        }
        if (effectContainer != null) {
            ViewGroup.LayoutParams layoutParams = effectContainer.getLayoutParams();
            // setLayoutParams is only called when the width differs, which avoids an extra layout
            // request; before the first measure pass getMeasuredWidth returns 0.
            if (layoutParams.width != getMeasuredWidth()) {
                layoutParams.width = getMeasuredWidth();
                effectContainer.setLayoutParams(layoutParams);
            }
        }
    }

    public HomeRecommendEffectAnimatView(@NonNull Context context) {
        this(context, null);
    }

    public HomeRecommendEffectAnimatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecommendEffectAnimatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View rootView = View.inflate(getContext(), R.layout.home_recommend_effect_animat_view, this);
        effectContainer = rootView.findViewById(R.id.effect_container);
        coverImage = rootView.findViewById(R.id.cover_image);
        thumbImage = rootView.findViewById(R.id.thumb_image);
        effectImage = rootView.findViewById(R.id.effect_image);
    }

    /**
     * Glide loads the effect URL into thumbImage, showing the placeholder until it arrives, and
     * the cover URL into coverImage with no placeholder.
     */
    public void loadImages(String coverImageUrl, String effectImageUrl, boolean autoShowAfterEffect) {
        Glide.with(getContext())
                .load(effectImageUrl)
                .placeholder(R.mipmap.sy_place_icon)
                .into(thumbImage);
        Glide.with(getContext())
                .load(coverImageUrl)
                .into(coverImage);
    }

    public void setAfterEffectWidth(int effectWidth) {
        if (baseWidth == 0) {
            baseWidth = getMeasuredWidth();
        }
        ViewGroup.LayoutParams layoutParams = effectContainer.getLayoutParams();
        layoutParams.width = effectWidth;
        effectContainer.setLayoutParams(layoutParams);
        // Example: baseWidth 1000 and effectWidth 300 make the container 300 wide and put the
        // effect image at x = 700 in its parent's coordinates.
        int tempX = baseWidth - effectWidth;
        effectImage.setVisibility(VISIBLE);
        effectImage.setX(tempX);
    }

}
