/*
 * Turns on JavaScript and DOM storage and makes pages fit the WebView's width, applied to the
 * settings passed in.
 */
package app.common;

import android.webkit.WebSettings;

public class WebViewUtils {

    public static void setupWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
