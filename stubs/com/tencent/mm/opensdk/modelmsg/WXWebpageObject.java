/*
 * Stand-in for the WeChat OpenSDK (share through the WeChat app, not rebuilt here): a web page to
 * share.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.text.TextUtils;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    /** A link of at most 10 KB. */
    @Override
    public boolean checkArgs() {
        return !TextUtils.isEmpty(webpageUrl) && webpageUrl.length() <= 10 * 1024;
    }
}
