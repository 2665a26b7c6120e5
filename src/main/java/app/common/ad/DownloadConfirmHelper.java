package app.common.ad;

import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Switch for the ad SDK's download confirmation: when enabled, ads ask through listener before
 * they download an app.
 */
public class DownloadConfirmHelper {

    public static boolean enabled = false;

    /**
     * 下载确认对话框
     */
    public static DownloadConfirmListener listener = (activity, scenes, infoUrl, callBack) -> new AlertDialog.Builder(activity)
            .setMessage("确认下载该应用？")
            .setPositiveButton("下载", (dialog, which) -> callBack.onConfirm())
            .setNegativeButton("取消", (dialog, which) -> callBack.onCancel())
            .show();
}
