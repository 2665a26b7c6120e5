/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): what a splash ad reports.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    /** Time left on screen, in milliseconds. */
    void onADTick(long millisUntilFinished);

    void onADExposure();

    /** expireTimestamp: SystemClock.elapsedRealtime() after which the ad may not be shown. */
    void onADLoaded(long expireTimestamp);
}
