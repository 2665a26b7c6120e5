/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): a splash ad that shows a
 * placeholder in the given container for a short while, ticking down, then dismisses. Every
 * callback comes on the main looper, in the SDK's order.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdPlaceholder;

public class SplashAD {

    private static final long LOAD_DELAY_MS = 100;
    private static final long TICK_MS = 250;
    private static final int TICKS = 4;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** fetchDelay: longest wait for an ad, in milliseconds; the stand-in always answers sooner. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.postDelayed(() -> {
            if (TextUtils.isEmpty(posId) || container == null) {
                listener.onNoAD(new AdError(4001, "广告位ID为空或没有展示容器"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View box = AdPlaceholder.create(context, Color.rgb(0x3c, 0xa5, 0x5c));
            box.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            for (int i = 0; i < TICKS; i++) {
                long left = (TICKS - i) * TICK_MS;
                handler.postDelayed(() -> listener.onADTick(left), i * TICK_MS);
            }
            handler.postDelayed(listener::onADDismissed, TICKS * TICK_MS);
        }, LOAD_DELAY_MS);
    }
}
