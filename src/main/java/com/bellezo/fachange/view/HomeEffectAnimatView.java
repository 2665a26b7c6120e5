/*
 * A FrameLayout that inflates a fixed layout into itself and exposes its two image views as public
 * fields for callers to fill. All three constructors lead into the three-argument one, so
 * initViews runs once per instance.
 */
package com.bellezo.fachange.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellezo.fachange.R;

public class HomeEffectAnimatView extends FrameLayout {

    public ImageView firstImage;

    public ImageView secondImage;

    public HomeEffectAnimatView(@NonNull Context context) {
        this(context, null);
    }

    public HomeEffectAnimatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeEffectAnimatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated content as children, so the lookups below
        // search this view's own subtree; a missing id leaves the field null.
        View rootView = View.inflate(getContext(), R.layout.home_effect_animat_view, this);
        firstImage = rootView.findViewById(R.id.cover_image);
        secondImage = rootView.findViewById(R.id.thumb_image);
    }
}
