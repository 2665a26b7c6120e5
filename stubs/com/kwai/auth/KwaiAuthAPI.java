/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here). sendRequest answers the listener on the main looper with an auth code made from the
 * request's state and a count.
 */
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

import java.util.Locale;

public class KwaiAuthAPI {

    private static KwaiAuthAPI instance;
    private static int authCount;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private KwaiAuthAPI(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new KwaiAuthAPI(context.getApplicationContext());
    }

    public static KwaiAuthAPI getInstance() {
        return instance;
    }

    /** Whether the Kuaishou app is there to answer. */
    public boolean validateApp() {
        return true;
    }

    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        if (request == null || listener == null) {
            return false;
        }
        int count = ++authCount;
        handler.post(() -> {
            if (!"code".equals(request.getAuthMode()) || TextUtils.isEmpty(request.getState())) {
                listener.onFailed("kwai", -1010, "参数错误");
                return;
            }
            listener.onSuccess(new InternalResponse(String.format(Locale.US, "%08x%04d",
                    (context.getPackageName() + "|" + request.getState()).hashCode(), count)));
        });
        return true;
    }
}
