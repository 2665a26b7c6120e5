/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here). sendReq checks that the files to publish exist and answers every listener on the main
 * looper: 1 (done) or -1010 (invalid request).
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The constructor ignores its context and setOpenSdkConfig keeps nothing. The real SDK hands each
 * share request to the Kuaishou app for the user to publish. This stub never opens that app and
 * answers by itself, judging only whether the listed files exist.
 */
public class KwaiOpenAPI implements IKwaiOpenAPI {

    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        PostShareMediaInfo media = req instanceof SinglePicturePublish.Req ? ((SinglePicturePublish.Req) req).mediaInfo
                : req instanceof SingleVideoPublish.Req ? ((SingleVideoPublish.Req) req).mediaInfo : null;
        if (media == null) {
            return false;
        }
        BaseResp resp = new BaseResp(req.getCommand());
        resp.transaction = req.transaction;
        resp.platform = req.getPlatformArray() == null || req.getPlatformArray().length == 0 ? null : req.getPlatformArray()[0];
        boolean readable = media.mMultiMediaAssets != null && !media.mMultiMediaAssets.isEmpty();
        for (int i = 0; readable && i < media.mMultiMediaAssets.size(); i++) {
            String path = media.mMultiMediaAssets.get(i);
            readable = path != null && new File(path).isFile();
        }
        resp.errorCode = readable ? 1 : -1010;
        resp.errorMsg = readable ? null : "媒体文件不存在";
        handler.post(() -> {
            for (IKwaiAPIEventListener listener : listeners) {
                listener.onRespResult(resp);
            }
        });
        return true;
    }
}
