/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): what a
 * share publishes.
 */
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
