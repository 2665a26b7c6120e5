/*
 * Adds spacing before the first thumbnail and after the one at index thumbCount − 1, and none
 * between items.
 */
package com.bellezo.fc_ai_effect_module.views.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 缩略图条首尾留白，使第一张和最后一张缩略图能滚到选择框内
 */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int thumbCount;

    public VideoThumbSpacingItemDecoration(int spacing, int thumbCount) {
        this.spacing = spacing;
        this.thumbCount = thumbCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? spacing : 0;
        // thumbCount must match the adapter's item count for the last item to get its space; with
        // one item, both sides are padded.
        outRect.right = position == thumbCount - 1 ? spacing : 0;
    }
}
