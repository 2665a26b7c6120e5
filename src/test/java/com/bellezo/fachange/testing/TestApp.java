package com.bellezo.fachange.testing;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.model.vo.UserTokenVo;
import com.bellezo.youyu_fc_base.network.net.NetWork;
import com.hwangjr.rxbus.RxBus;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        server.pendingPolls = 1;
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
     * What the launcher leaves for a returning guest: the config stored and the sign-in SDKs set
     * up. The splash screen it then opens is not wanted.
     */
    public static void launch() {
        AppStore.setFirstLaunch(false);
        Looper.idleUntil(Robolectric.buildActivity(com.bellezo.fachange.activity.LauncherActivity.class).setup().get()::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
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
     * The login an earlier run left stored: its token alone. A user given is planted on the server
     * stand-in as the owner of that token.
     */
    public static void storeLogin(String token, StandInServer.User user) {
        if (user != null) {
            StandInServer server = StandIn.server();
            server.users.put(user.userId, user);
            server.tokens.put(token, user.userId);
        }
        LoginResponse login = new LoginResponse();
        UserTokenVo vo = new UserTokenVo();
        vo.setToken(token);
        login.setUserTokenVo(vo);
        AppStore.setLoginResponse(login);
    }

    /**
     * The lifecycle of a screen in the foreground, for presenters and requests made without one.
     */
    public static LifecycleProvider<Lifecycle.Event> resumed() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        return AndroidLifecycle.createLifecycleProvider(owner);
    }

    /**
     * A tap on the row at that place, once the list shows it.
     */
    public static void itemClick(RecyclerView list, int position) {
        Looper.idleUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    /**
     * The rows of a list once all are shown, each as the texts of the given views joined by spaces.
     */
    public static List<String> texts(RecyclerView list, int... ids) {
        Looper.idleUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int id : ids) {
                row.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
            rows.add(String.join(" ", row));
        }
        return rows;
    }

    /**
     * The page of the given type, once the screen holds one.
     */
    public static <T> T awaitFragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        Looper.idleUntil(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return fragment(manager, type);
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

    /**
     * The next activity the app starts, once it has started one, built as next() builds it.
     */
    public static <T extends Activity> T awaitNext(Class<T> expected) {
        idleUntilStarted();
        return next(expected);
    }

    /**
     * The intent of the next activity the app starts, once it has started one.
     */
    public static Intent awaitStarted() {
        idleUntilStarted();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idleUntilStarted() {
        Looper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
