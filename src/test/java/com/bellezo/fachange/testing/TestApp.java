package com.bellezo.fachange.testing;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.common.AppStore;
import app.core.base.ActivityStack;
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
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
