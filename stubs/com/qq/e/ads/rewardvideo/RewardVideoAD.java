/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): a reward video that loads, then
 * on showAD covers the activity with a placeholder, "plays through", rewards and closes. Every
 * callback comes on the main looper, in the SDK's order.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdPlaceholder;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor ignores volumeOn, and setLoadAdParams and setDownloadConfirmListener keep
 * nothing, whereas the SDK applies them. The SDK fetches and plays a real video from its server.
 * This stub has no network step, so loading, caching, playing and rewarding always follow the same
 * fixed timeline.
 */
public class RewardVideoAD {

    private static final long STEP_MS = 100;
    /** How long the placeholder "video" plays. */
    private static final long PLAY_MS = 500;
    private static int rewardCount;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setLoadAdParams(LoadAdParams loadAdParams) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        handler.postDelayed(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "广告位ID为空"));
                return;
            }
            loaded = true;
            shown = false;
            listener.onADLoad();
            handler.postDelayed(listener::onVideoCached, STEP_MS);
        }, STEP_MS);
    }

    public void showAD() {
        if (!loaded || shown) {
            AdError error = loaded ? new AdError(4015, "广告已经展示过") : new AdError(4014, "请加载广告后再进行展示");
            handler.post(() -> listener.onError(error));
            return;
        }
        shown = true;
        // The SDK plays in its own full-screen page; here a placeholder covers the activity.
        ViewGroup content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        View cover = AdPlaceholder.create(context, Color.rgb(0xe0, 0x8a, 0x2e));
        cover.setOnClickListener(v -> listener.onADClick());
        if (content != null) {
            content.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.post(listener::onADShow);
        handler.postDelayed(listener::onADExpose, STEP_MS);
        handler.postDelayed(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + (++rewardCount));
            if (options != null) {
                reward.put("userId", options.userId);
            }
            listener.onReward(reward);
            listener.onVideoComplete();
        }, STEP_MS + PLAY_MS);
        handler.postDelayed(() -> {
            if (content != null) {
                content.removeView(cover);
            }
            listener.onADClose();
        }, 2 * STEP_MS + PLAY_MS);
    }
}
