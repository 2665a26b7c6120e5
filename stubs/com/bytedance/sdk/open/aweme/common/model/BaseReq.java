/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): a
 * request sent to Douyin.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
