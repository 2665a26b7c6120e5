package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core.base.util.ConfigReader;

/**
 * Version and channel of the installed app.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The CHANNEL setting of the manifest, "official" when it has none.
     */
    public static String getChannel(Context context) {
        String channel = ConfigReader.getString(context, "CHANNEL");
        return channel.isEmpty() ? "official" : channel;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
