/*
 * Shows one web page whose address arrives through ARouter injection, copies each page title into
 * the screen title, and maps the back key to web history. init() injects the url first, then finds
 * and configures the WebView, and loads a page only when the url is non-empty.
 */
package com.bellezo.fachange.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.common.WebViewUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;

@Route(path = "/app/webview_activity")
public class WebViewActivity extends BaseActivity {

    @Autowired(name = "key_arouter_url")
    public String url;

    public WebView webView;

    @Override
    public void init() {
        // This must run before the url check below; without it url would still hold its default
        // and nothing would load.
        ARouter.getInstance().inject(this);

        webView = findViewById(R.id.dh_webview);
        WebViewUtils.setupWebSettings(webView.getSettings());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                updateTitle(title);
            }
        });

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when there is none
        // left; returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomLayout() {
        // init() looks up the WebView, so the content must be set before it runs.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_activity_webview;
    }

}
