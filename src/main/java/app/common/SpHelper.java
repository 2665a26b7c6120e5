/*
 * Wraps one SharedPreferences file; every get and put reads the preferences field, so init must
 * run before any call or it fails with a NullPointerException. PrefKey constants are stored under
 * their enum names, so renaming a constant loses the value saved under the old name. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, opened once by init() from the Application; known keys are named by
 * PrefKey, and the *ByName methods take a key built at run time.
 */
public class SpHelper {

    public enum PrefKey {
        isFirst,
        LAST_USED_PIC_LIST,
        USED_FACE_SWAP_LIST,
        HAD_SHOW_EUALUATION,
        ISSHOW_USE_FACE_DIALOG,
        IGNORE_APP_VERSION,
        VERSION_DIALOG_SHOW_TIME,
        SHOW_FACE_SWAP_DIALOG_TIME
    }

    /**
     * Created eagerly, but holds no preferences until init is called.
     */
    private static final SpHelper INSTANCE = new SpHelper();

    private SharedPreferences preferences;

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("fachange_prefs", Context.MODE_PRIVATE);
    }

    public String getString(PrefKey key, String defValue) {
        return getStringByName(key.name(), defValue);
    }

    public void putString(PrefKey key, String value) {
        putStringByName(key.name(), value);
    }

    public boolean getBoolean(PrefKey key, boolean defValue) {
        return preferences.getBoolean(key.name(), defValue);
    }

    public void putBoolean(PrefKey key, boolean value) {
        putBooleanByName(key.name(), value);
    }

    public long getLong(PrefKey key, long defValue) {
        return preferences.getLong(key.name(), defValue);
    }

    public void putLong(PrefKey key, long value) {
        preferences.edit().putLong(key.name(), value).apply();
    }

    /**
     * Takes keys built at run time; text equal to a PrefKey name reaches the same entry as that
     * constant.
     */
    public String getStringByName(String name, String defValue) {
        return preferences.getString(name, defValue);
    }

    public void putStringByName(String name, String value) {
        preferences.edit().putString(name, value).apply();
    }

    public void putBooleanByName(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }
}
