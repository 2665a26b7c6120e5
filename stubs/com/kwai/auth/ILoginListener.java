/*
 * Stand-in for the Kuaishou Open SDK (sign-in and share through the Kuaishou app, not rebuilt
 * here): receives the sign-in answer.
 */
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String errorFrom, int errorCode, String errorMsg);

    void onCancel();
}
