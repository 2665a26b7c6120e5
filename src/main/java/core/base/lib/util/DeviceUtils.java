package core.base.lib.util;

import android.content.Context;

import java.util.UUID;

import app.common.AppUtils;
import app.common.SpHelper;

/**
 * Identity of this device and app for the server.
 */
public class DeviceUtils {

    private static final String UDID = "device_udid";

    public static String getAppVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static String getPackName(Context context) {
        return context.getPackageName();
    }

    /**
     * A random id made on first use and kept in the preferences, so it stays the same for this
     * installation.
     */
    public static String getUdid() {
        String udid = SpHelper.getInstance().getStringByName(UDID, "");
        if (udid.isEmpty()) {
            udid = UUID.randomUUID().toString().replace("-", "");
            SpHelper.getInstance().putStringByName(UDID, udid);
        }
        return udid;
    }
}
