/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): one native express ad. render()
 * fills it with a placeholder of the requested size and reports render success, then exposure
 * once it is on screen; tapping reports a click, the close mark closes it.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {

    private final ADSize adSize;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adSize = adSize;
        this.listener = listener;
    }

    /** There is no video to fetch in a placeholder. */
    public void preloadVideo() {
    }

    /** Renders once; later calls find it rendered and do nothing. */
    public void render() {
        if (rendered || destroyed) {
            return;
        }
        rendered = true;
        TextView box = AdPlaceholder.create(getContext(), Color.rgb(0x7b, 0x61, 0xc9));
        box.setOnClickListener(v -> listener.onADClicked(this));
        addView(box, new LayoutParams(dp(adSize.width), dp(adSize.height)));
        AdPlaceholder.addCloseMark(this, () -> listener.onADClosed(this));
        handler.post(() -> {
            if (!destroyed) {
                listener.onRenderSuccess(this);
                exposeIfShown();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(this::exposeIfShown);
    }

    private void exposeIfShown() {
        if (rendered && !exposed && !destroyed && isAttachedToWindow()) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
