/*
 * Robolectric tests that tap the entries of the Me tab in MainActivity, of UserActivity and of
 * SettingActivity, then check which activity was started, which dialog is showing, or what changed
 * in AppStore and on the test server. Each test starts from TestApp.reset, which returns the
 * server the cancellation test later queries. Started intents are taken off the application's
 * shadow one at a time, oldest first, through next(). So each click is checked before the next
 * click queues another intent.
 */
package com.bellezo.fachange.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bellezo.fachange.R;
import com.bellezo.fachange.fragment.UserFragment;
import com.bellezo.fachange.testing.Looper;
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
import app.ui.dialog.CommonTipDialog;
import app.ui.dialog.ContactUsDialog;
import com.app.info.dialog.AboutDialog;
import standin.server.StandInServer;

/**
 * The Me tab, the user page and the settings page: where each entry leads.
 */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {

    /**
     * Kept from reset so a test can ask whether a login token still maps to a user after the
     * account is cancelled.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Reset must run first: it clears the stores, router and event bus an earlier test left
        // behind, and points UrlConfig.apiUrl at the server that loadConfig and login then call.
        server = TestApp.reset();
        TestApp.loadConfig();
        AppStore.setFirstLaunch(false);
    }

    /**
     * Pops the oldest started intent not yet read; Robolectric answers null when there is none,
     * and route() on that result would then fail.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The short class name keeps the full name for classes outside the app's package, as
     * LoginActivity is, and has a leading dot for classes inside it, so callers match with
     * endsWith.
     */
    private static String route(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    /**
     * setup() takes MainActivity through create, start and resume. Checking the user radio
     * switches to the Me tab, whose fragment is then awaited. The intents queued while building
     * the screen are cleared so that next() sees only what the clicks start.
     */
    private UserFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.userRadio.setChecked(true);
        UserFragment me = TestApp.awaitFragment(main.getSupportFragmentManager(), UserFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return me;
    }

    @Test
    public void meTabEntriesReachTheirTargetsAndGuestsLogInFirst() {
        UserFragment me = meTab();
        // As a guest, the first entry leads to LoginActivity instead, with the feedback route in
        // key_login_intent_arouter for the login to carry on to.
        me.getView().findViewById(R.id.item_first).performClick();
        Intent login = next();
        assertTrue(route(login).endsWith("LoginActivity"));
        assertEquals("/app/feedback_activity", login.getStringExtra("key_login_intent_arouter"));
        me.getView().findViewById(R.id.item_second).performClick();
        // The second and third entries open dialogs rather than activities, so they are checked
        // through the latest shown dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);
        me.getView().findViewById(R.id.item_third).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutDialog);
        me.getView().findViewById(R.id.item_fourth).performClick();
        assertTrue(route(next()).endsWith("EvaluationActivity"));
        me.getView().findViewById(R.id.item_fifth).performClick();
        assertTrue(route(next()).endsWith("SettingActivity"));

        // The flag is put back to false, as TestApp.reset leaves it, before the same entry is
        // tried as a signed-in user.
        AppStore.isLoginRedirecting = false;
        // Signs in through the test server; the same first entry then opens FeedbackActivity
        // directly.
        TestApp.login("wx-me");
        me.getView().findViewById(R.id.item_first).performClick();
        assertTrue(route(next()).endsWith("FeedbackActivity"));
    }

    @Test
    public void userPageEntriesReachTheirTargets() {
        // No login in this test, which is why tapping the name text below opens LoginActivity.
        UserActivity page = Robolectric.buildActivity(UserActivity.class).setup().get();
        page.binding.settingsItem.performClick();
        assertTrue(route(next()).endsWith("SettingActivity"));
        page.binding.shareItem.performClick();
        // Sharing starts a system chooser, so the intent is matched on its action, not its
        // component.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        page.binding.contactItem.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        // The copy button's id comes from the base module's R; the copied address is read back as
        // the first item of the primary clip.
        contact.findViewById(com.bellezo.youyu_fc_base.R.id.mCopyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@fc.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        page.binding.nameText.performClick();
        assertTrue(route(next()).endsWith("LoginActivity"));
    }

    @Test
    public void settingsOpenTheProtocolsAndLogOut() {
        // Signed in before the screen is built, so the nickname row is shown.
        TestApp.login("wx-settings");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.binding.nicknameText.getVisibility());
        settings.binding.privacyItem.performClick();
        Intent protocol = next();
        // The default of 0 makes a missing extra fail; the privacy entry must pass jumpType 6.
        assertEquals(6, protocol.getIntExtra("jumpType", 0));
        settings.binding.aboutItem.performClick();
        assertTrue(route(next()).endsWith("AboutAppActivity"));

        // Logging out clears the stored login and finishes the settings screen at once, with no
        // wait on the looper.
        settings.binding.logoutItem.performClick();
        assertFalse(AppStore.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellingTheAccountAlsoDropsTheServerToken() {
        TestApp.login("wx-cancel");
        // Read before cancelling, since the login response no longer holds it afterwards.
        String token = AppStore.getLoginResponse().getUserTokenVo().getToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.cancelAccountItem.performClick();
        CommonTipDialog confirm = (CommonTipDialog) ShadowDialog.getLatestDialog();
        // The left button of the confirm dialog confirms. The request answers asynchronously, so
        // the test waits on the looper until the app reports logged out.
        confirm.findViewById(com.bellezo.youyu_fc_base.R.id.mLeftTv).performClick();
        Looper.idleUntil(() -> !AppStore.isLoggedIn());
        // The server no longer knows the token, and the success text is shown as a toast.
        assertNull(server.userByToken(token));
        assertEquals(settings.getString(R.string.cancel_account_success), ShadowToast.getTextOfLatestToast());
    }
}
