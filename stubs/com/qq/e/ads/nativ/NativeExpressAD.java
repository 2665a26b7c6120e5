/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): loads native express ads; each is
 * a plain placeholder view, handed over in onADLoaded on the main looper.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK fetches ads from its server. Here, loadAD ignores its LoadAdParams and builds count
 * placeholder views locally after a fixed delay, so no request leaves the device and no server
 * ever answers with no ad.
 */
public class NativeExpressAD {

    private static final long LOAD_DELAY_MS = 100;

    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count, LoadAdParams params) {
        handler.postDelayed(() -> {
            if (TextUtils.isEmpty(posId) || count <= 0) {
                listener.onNoAD(new AdError(4001, "广告位ID为空或广告数量无效"));
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeExpressADView(context, adSize, listener));
            }
            listener.onADLoaded(ads);
        }, LOAD_DELAY_MS);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> ads);

        void onRenderFail(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);

        void onADOpenOverlay(NativeExpressADView adView);

        void onADCloseOverlay(NativeExpressADView adView);
    }
}
