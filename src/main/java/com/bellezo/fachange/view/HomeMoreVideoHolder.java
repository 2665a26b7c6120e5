/*
 * A RecyclerView row holder that looks up a video player and two text views once, when the row
 * view is created, so an adapter can bind each item without repeating findViewById; the ids must
 * exist in the inflated row layout.
 */
package com.bellezo.fachange.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.widgets.FcStandardGSYVideoPlayer;

public class HomeMoreVideoHolder extends RecyclerView.ViewHolder {

    public FcStandardGSYVideoPlayer videoPlayer;

    public final TextView titleText;

    public final TextView subtitleText;

    public HomeMoreVideoHolder(@NonNull View itemView) {
        super(itemView);
        videoPlayer = itemView.findViewById(R.id.video_player);
        titleText = itemView.findViewById(R.id.title_text);
        subtitleText = itemView.findViewById(R.id.subtitle_text);
    }
}
