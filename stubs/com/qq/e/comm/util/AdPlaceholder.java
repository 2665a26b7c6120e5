/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): the plain box every stand-in ad
 * shows instead of ad content, and its close mark.
 */
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdPlaceholder {

    /** A coloured box with the word "广告"; the colour tells the ad kinds apart. */
    public static TextView create(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /** A "×" in the top end corner of the ad that empties it and then runs onClose. */
    public static void addCloseMark(FrameLayout ad, Runnable onClose) {
        TextView close = new TextView(ad.getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            ad.removeAllViews();
            onClose.run();
        });
        ad.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
