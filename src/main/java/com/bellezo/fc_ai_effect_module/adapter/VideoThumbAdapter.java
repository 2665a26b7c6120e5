/*
 * Shows a strip of video thumbnails. Each one is loaded with Glide from VideoEditInfo.path into an
 * image view whose width is forced to thumbWidth.
 */
package com.bellezo.fc_ai_effect_module.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.youyu_fc_base.model.VideoEditInfo;

public class VideoThumbAdapter extends BaseQuickAdapter<VideoEditInfo, BaseViewHolder> {
    /**
     * Fixed for the life of the adapter, and applied as the layout width in pixels.
     */
    public final int thumbWidth;

    public VideoThumbAdapter(int thumbWidth) {
        super(R.layout.video_thumb_item_layout);
        this.thumbWidth = thumbWidth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoEditInfo item) {
        ImageView imageView = helper.getView(R.id.thumb);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Written on every bind, so recycled views always take the current width. Calling
        // setLayoutParams afterwards makes the view lay out again with the new width.
        layoutParams.width = thumbWidth;
        imageView.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(item.path).into(imageView);
    }
}
