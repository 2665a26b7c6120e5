/*
 * Reads application meta-data from the manifest as text, turning any stored value into its string
 * form and a missing key or unreadable package into an empty string.
 */
package app.core.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the settings the manifest carries as application meta-data.
 */
public class ConfigReader {

    public static String getString(Context context, String key) {
        Object value = metaData(context).get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean getBoolean(Context context, String key) {
        // Only the text "true", in any letter case, gives true; a missing key gives false.
        return Boolean.parseBoolean(getString(context, key));
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
