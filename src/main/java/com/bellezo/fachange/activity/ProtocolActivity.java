/*
 * Shows one protocol document in a WebView, with the page chosen by the routed "jumpType" int,
 * which decides both the title and the URL loaded.
 */
package com.bellezo.fachange.activity;

import android.webkit.WebView;

import app.common.RichTextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity {

    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public String getTitleText() {
        // When fromValue yields null, the generic "协议" title is shown instead of a type-specific
        // one.
        RichTextUtils.ProtocolType protocolType = RichTextUtils.ProtocolType.fromValue(jumpType);
        return protocolType != null ? protocolType.getTitle() : "协议";
    }

    @Override
    public void init() {
        // Fills jumpType from the Intent extra, so it has to run before getProtocolUrl below or
        // the URL would be looked up for the default value.
        ARouter.getInstance().inject(this);

        WebView mWebView = findViewById(R.id.protocol_web_view);

        mWebView.loadUrl(RichTextUtils.getProtocolUrl(jumpType));
    }

    @Override
    public int getBackgroundColor() {
        return R.color.protocol_background;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }
}
