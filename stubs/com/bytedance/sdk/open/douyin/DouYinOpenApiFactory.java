/*
 * Stand-in for the Douyin Open SDK (sign-in and share through the Douyin app, not rebuilt here): keeps
 * the app's config and makes its line to Douyin.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig config) {
        DouYinOpenApiFactory.config = config;
        return config != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinApi(activity, config == null ? null : config.clientKey);
    }
}
