/*
 * Singleton whose refresh asks the system ConnectivityManager for the active network and writes
 * the result into the shared AppStore.isNetworkAvailable flag, which keeps its last value between
 * calls.
 */
package app.lib.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bellezo.youyu_fc_base.common.BaseApplication;

import app.common.AppStore;

/**
 * Keeps the session's view of the network current (AppStore.isNetworkAvailable).
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        AppStore.isNetworkAvailable = info != null && info.isConnected();
    }
}
