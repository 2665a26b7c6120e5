/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): extra values sent with an ad
 * request. No ad server here, so they go nowhere.
 */
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {

    public void setDevExtra(Map<String, String> devExtra) {
    }
}
