/*
 * Spaces the items of a horizontal tab strip: a full 8 dp at the outer edge of the first and last
 * item, and half of it on each inner side, so neighbouring tabs end up a full 8 dp apart.
 */
package com.bellezo.youyu_fc_base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DensityUtils;

/**
 * The gap between the tabs of a horizontal tab strip, and at both of its ends.
 */
public class MainMiddleTabDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MainMiddleTabDecoration(Context context) {
        space = DensityUtils.dp2px(context, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With space 16 px and three tabs, position 0 gets left 16 and right 8, position 1 gets 8
        // and 8, and position 2 gets 8 and 16.
        outRect.left = position == 0 ? space : space / 2;
        outRect.right = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1 ? space : space / 2;
    }
}
