/*
 * A RecyclerView row holder that finds the banner image view once, when the row is created, so the
 * adapter can set its picture on each bind.
 */
package com.bellezo.fachange.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.fachange.R;

public class MainTopBannerHolder extends RecyclerView.ViewHolder {

    public ImageView bannerImage;

    public MainTopBannerHolder(@NonNull View itemView) {
        super(itemView);
        bannerImage = itemView.findViewById(R.id.banner_image);
    }
}
