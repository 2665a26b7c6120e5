/*
 * Robolectric tests of app start through LauncherActivity: first-launch privacy consent or
 * refusal, the splash for returning guests, sign-in again with a stored login, a stored login that
 * fails, and discovery of the server address. Each test starts from TestApp.reset(), which also
 * returns the server the app talks to. Tests run the main looper with Looper.idleUntil until the
 * launcher finishes, then TestApp.next checks which screen was opened.
 */
package com.bellezo.fachange.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.fachange.R;
import com.bellezo.fachange.fragment.HomeFragment;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.Screens;
import com.bellezo.fachange.testing.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppStore;
import app.core.base.UrlConfig;
import app.lib.widget.dialog.PrivacyDialog;
import standin.server.StandInServer;

/**
 * The app as a first-time user starts it: privacy consent, bootstrap, main screen. Run alone, this
 * is the start command of the README (it prints the screens and saves screenshots).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Set up anew for each test; its baseUrl() builds the discovery-file addresses in the last
     * test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // The first two tests rely on the reset leaving the first-launch flag set, since they
        // expect the privacy dialog.
        server = TestApp.reset();
    }

    @Test
    public void firstLaunchAgreesToPrivacyAndReachesTheMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.passed("LauncherActivity");
        // looked up among the shown dialogs: a late answer to an earlier test's request may show its own
        Dialog privacy = ShadowDialog.getShownDialogs().stream()
                .filter(PrivacyDialog.class::isInstance).findFirst().orElse(null);
        // The list of shown dialogs is the failure message, so a failure tells which dialogs did
        // appear.
        assertTrue(ShadowDialog.getShownDialogs().toString(), privacy != null && privacy.isShowing());
        Screens.passed("PrivacyDialog");
        Screens.save(privacy.getWindow(), "1-privacy");

        // Agreeing clears the first-launch flag at once, before any network answer; the launcher
        // then loads the config and finishes.
        privacy.findViewById(R.id.privacy_agree_text).performClick();
        assertFalse(AppStore.isFirstLaunch());
        // the config from the server, kept with the login types this client supports
        Looper.idleUntil(launcher::isFinishing);
        // The expected count is fixed at 5, so this fails if the server's config or the client's
        // supported login types change.
        assertEquals(5, AppStore.getConfigResponse().getsConfigVo().getLoginTypes().size());

        // the privacy dialog was shown this run, so no splash: straight to the main screen
        MainActivity main = TestApp.next(MainActivity.class);
        Screens.passed("MainActivity");
        HomeFragment home = TestApp.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        // The home tabs load asynchronously; the grid is checked only after exactly two tabs have
        // arrived.
        Looper.idleUntil(() -> home.tabAdapter.getData().size() == 2);
        RecyclerView grid = home.getView().findViewById(R.id.recycler_view);
        assertTrue(grid.getVisibility() == View.VISIBLE);
        Screens.save(main.getWindow(), "2-main");
    }

    @Test
    public void refusingPrivacyClosesTheAppAndAsksAgainNextTime() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Refusing must finish the launcher and keep the first-launch flag, so the launcher built
        // right after shows the privacy dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_refuse_text).performClick();
        assertTrue(launcher.isFinishing());
        assertTrue(AppStore.isFirstLaunch());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
    }

    @Test
    public void laterLaunchShowsTheSplashAdForGuestsThenTheMainScreen() {
        // With the flag cleared, the launcher skips privacy and, for a guest, starts
        // SplashActivity with a pos_id extra.
        AppStore.setFirstLaunch(false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Looper.idleUntil(launcher::isFinishing);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("3000000003", splash.getStringExtra("pos_id"));

        // Built from the captured intent so it sees the same extras; it finishes by itself and
        // hands over to MainActivity.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Looper.idleUntil(activity::isFinishing);
        TestApp.next(MainActivity.class);
    }

    @Test
    public void storedLoginSignsInAgain() {
        // A stored user whose VIP end time is one day ahead (86,400,000 ms from now), saved
        // together with the token token-900.
        StandInServer.User user = new StandInServer.User();
        user.userId = 900;
        user.loginType = 7;
        user.identification = "13800000900";
        user.nick = "老用户";
        user.vipEndTime = System.currentTimeMillis() + 86_400_000L;
        TestApp.storeLogin("token-900", user);
        AppStore.setFirstLaunch(false);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Looper.idleUntil(launcher::isFinishing);
        assertEquals("老用户", AppStore.getLoginResponse().getUserVo().getNick());
        // Signing in with the stored token yields a new token, so the stored one must have been
        // replaced.
        assertFalse("token-900".equals(AppStore.getLoginResponse().getUserTokenVo().getToken()));
        // a VIP member skips the splash ad
        TestApp.next(MainActivity.class);
    }

    @Test
    public void storedLoginThatFailsContinuesAsGuest() {
        AppStore.setFirstLaunch(false);
        // A token the server does not know and no user: sign-in fails with a toast, and the app
        // still reaches the main screen as a guest without a token.
        TestApp.storeLogin("no-such-token", null);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Looper.idleUntil(launcher::isFinishing);
        assertFalse(AppStore.isLoggedIn());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        TestApp.next(MainActivity.class);
        assertNull(AppStore.getLoginResponse().getUserTokenVo());
    }

    @Test
    public void serverAddressComesFromTheDiscoveryFileOrIsReportedMissing() {
        AppStore.setFirstLaunch(false);
        // An empty apiUrl makes the launcher read the discovery files. The image address points
        // where no address comes back, so the found address, the server base plus a slash, must
        // come from the video address.
        UrlConfig.apiUrl = "";
        UrlConfig.imageUrl = server.baseUrl() + "/missing";
        UrlConfig.videoUrl = server.baseUrl() + "/ident/sample-video";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Looper.idleUntil(launcher::isFinishing);
        assertEquals(server.baseUrl() + "/", UrlConfig.apiUrl);

        // Both discovery addresses now point to the path that gave no address, so discovery fails
        // and the app_url_failed toast is awaited.
        UrlConfig.apiUrl = "";
        UrlConfig.videoUrl = UrlConfig.imageUrl;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.app_url_failed);
        Looper.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }
}
