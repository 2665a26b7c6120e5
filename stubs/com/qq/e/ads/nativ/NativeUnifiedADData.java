/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): one loaded native ad.
 */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
