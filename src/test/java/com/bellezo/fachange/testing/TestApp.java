package com.bellezo.fachange.testing;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.network.net.NetWork;
import com.hwangjr.rxbus.RxBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.common.AppStore;
import app.core.base.ActivityStack;
import app.core.base.UrlConfig;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh app for each test: the process-wide state that Robolectric keeps between tests (event
 * bus, router, stores) is cleared, and the server stand-in is up.
 */
public class TestApp {

    public static StandInServer reset() {
        StandInServer server = StandIn.server();
        try {
            Field bus = RxBus.class.getDeclaredField("sBus");
            bus.setAccessible(true);
            bus.set(null, null);
            // a new HTTP client too: connections left by an earlier test's screens are not reused
            Field retrofit = NetWork.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UrlConfig.apiUrl = server.baseUrl() + "/";
        ActivityStack.activities.clear();
        AppStore.configResponse = null;
        AppStore.loginResponse = null;
        AppStore.appUpdateResponse = null;
        AppStore.isLoginRedirecting = false;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * The config the launcher would have loaded, for screens opened without it.
     */
    public static void loadConfig() {
        AppStore.setConfigResponse(com.bellezo.youyu_fc_base.network.net.NetWorkRequest.getConfig().blockingFirst());
    }

    /**
     * A user signed in through the server stand-in, as a third-party sign-in would leave them.
     */
    public static void login(String identification) {
        com.bellezo.youyu_fc_base.model.LoginRequest request = new com.bellezo.youyu_fc_base.model.LoginRequest();
        request.setLoginType(2);
        request.setIdentification(identification);
        AppStore.setLoginResponse(com.bellezo.youyu_fc_base.network.net.NetWorkRequest.login(request).blockingFirst());
    }

    /**
     * The page of the given type that the screen holds.
     */
    public static <T> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
    }

    /**
     * The next activity the app started, built and shown as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
