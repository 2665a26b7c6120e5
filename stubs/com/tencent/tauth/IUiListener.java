/*
 * Stand-in for the QQ Open SDK (sign-in and share through the QQ app, not rebuilt here): receives
 * QQ's answer.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
