/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): a banner that "loads" a plain
 * placeholder with a close mark and reports receive and exposure on the main looper, as the SDK
 * does. Tapping the box reports a click, tapping the mark closes the banner.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdPlaceholder;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {

    private static final long LOAD_DELAY_MS = 100;

    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams loadAdParams) {
    }

    /** Seconds between reloads; the stand-in does not reload by itself. */
    public void setRefresh(int refreshSeconds) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        handler.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "广告位ID为空"));
                return;
            }
            showPlaceholder();
            listener.onADReceive();
            handler.post(() -> {
                if (!destroyed) {
                    listener.onADExposure();
                }
            });
        }, LOAD_DELAY_MS);
    }

    private void showPlaceholder() {
        removeAllViews();
        TextView box = AdPlaceholder.create(getContext(), Color.rgb(0x4a, 0x90, 0xd9));
        box.setOnClickListener(v -> listener.onADClicked());
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        AdPlaceholder.addCloseMark(this, listener::onADClosed);
    }

    /** No bidding here: -1 is the SDK's "unknown" price. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public String getAdNetWorkName() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
