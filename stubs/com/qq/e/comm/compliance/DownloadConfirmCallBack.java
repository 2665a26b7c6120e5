/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt here): the user's answer to a download
 * confirmation.
 */
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
