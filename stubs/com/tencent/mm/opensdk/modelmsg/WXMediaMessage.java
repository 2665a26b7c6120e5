/*
 * Stand-in for the WeChat OpenSDK (share through the WeChat app, not rebuilt here): the message a
 * share sends, with WeChat's size limits.
 */
package com.tencent.mm.opensdk.modelmsg;

import java.nio.charset.StandardCharsets;

public final class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** Title at most 512 bytes, description 1 KB, thumbnail 64 KB, and content that checks out. */
    boolean checkArgs() {
        return (title == null || title.getBytes(StandardCharsets.UTF_8).length <= 512)
                && (description == null || description.getBytes(StandardCharsets.UTF_8).length <= 1024)
                && (thumbData == null || thumbData.length <= 64 * 1024)
                && mediaObject != null && mediaObject.checkArgs();
    }

    public interface IMediaObject {
        boolean checkArgs();
    }
}
