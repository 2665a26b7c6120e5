/*
 * Holds the video player view of one banner item in a RecyclerView, found once by id when the
 * holder is created, so binding code can reach it without another lookup.
 */
package com.bellezo.thrid_operate_sdk.widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;

public class BannerVideoHolder extends RecyclerView.ViewHolder {

    public FcNothingGSYVideoPlayer player;

    public BannerVideoHolder(@NonNull View itemView) {
        super(itemView);
        this.player = itemView.findViewById(R.id.videoPlayer);
    }
}
