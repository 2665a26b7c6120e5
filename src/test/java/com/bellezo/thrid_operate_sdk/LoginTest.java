/*
 * Drives the login flows end to end under Robolectric. Each test starts the login gate through
 * AppStore.startLogin or an ARouter route, opens each screen the app starts with open(next()),
 * clicks the real views and waits on the looper until AppStore reports a login. It then checks the
 * user that StandInServer recorded for the new token. Every activity built by open() is kept in
 * opened, so finished screens can be destroyed between steps by closeFinished() and the rest in
 * tearDown. RxBus.get() is one bus for the whole process, so the first test unregisters its
 * subscriber at the end.
 */
package com.bellezo.thrid_operate_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.thrid_operate_sdk.activity.HomeVipActivity;
import com.bellezo.thrid_operate_sdk.activity.LoginActivity;
import com.bellezo.thrid_operate_sdk.activity.PhoneLoginActivity;
import com.bellezo.thrid_operate_sdk.activity.TestLoginActivity;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.common.AppStore;
import app.holder.NameHolder;
import standin.server.StandInServer;

/**
 * The login jobs through their screens, the SDK stand-ins and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Controllers of every activity built by open(). closeFinished() removes the ones it destroys,
     * so tearDown destroys each remaining controller only once.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the app at the server stand-in, on whichever port it got
        server = TestApp.reset();
        TestApp.launch();
    }

    @After
    public void tearDown() {
        // Destroys the screens that closeFinished() did not already release.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    @Test
    public void loginSheetSignsInThroughDouyinAndOpensTheRouteAskedFor() {
        List<String> loggedIn = new ArrayList<>();
        // Collects the third argument of startLogin, which comes back in a NameHolder after a
        // successful sign-in; the test waits below for "UserFragment".
        Object asker = new Object() {
            @Subscribe
            public void onLogin(NameHolder holder) {
                loggedIn.add(holder.text);
            }
        };
        RxBus.get().register(asker);
        // A guest gets false and the login sheet is started instead. The route and tag passed here
        // are what the sheet opens and posts after login.
        assertFalse(AppStore.startLogin(0L, "/thrid_operate_sdk/arouter_home_vip_activity", "UserFragment", null));
        // next() consumes the started intent, so the peek two lines down sees only what the second
        // startLogin call started.
        Intent sheet = next();
        // a second gate while the sheet is on its way opens nothing more
        assertFalse(AppStore.startLogin(0L, null, "Other", null));
        assertNull(shadowOf(app).peekNextStartedActivity());
        LoginActivity login = open(sheet);
        assertEquals("抖音一键登录", login.binding.firstLoginTv.getText().toString());
        assertEquals(4, login.binding.loginTypeRv.getAdapter().getItemCount());

        // Counting toasts, rather than only reading the latest one, proves that this click showed
        // exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        login.binding.firstLoginTv.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(login.getString(R.string.please_check_protocol), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // With the protocol box ticked, the same click starts another screen instead of showing a
        // toast, and opening that screen lets the sign-in finish.
        login.binding.checkLy.performClick();
        login.binding.firstLoginTv.performClick();
        open(next());
        Looper.idleUntil(AppStore::isLoggedIn);
        // The Douyin button records login type 1 on the server for the new token.
        assertEquals(1, server.userByToken(token()).loginType);
        // After login the sheet starts the route passed to startLogin, which resolves to
        // HomeVipActivity, and finishes itself.
        assertEquals(HomeVipActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
        Looper.idleUntil(() -> loggedIn.contains("UserFragment"));
        // RxBus.get() is shared across tests, so the subscriber is taken off before the test ends.
        RxBus.get().unregister(asker);
    }

    @Test
    public void phoneLoginAsksForASignedCodeAndChecksPhoneAndCode() {
        LoginActivity login = openSheet();
        // the list holds WeChat, QQ, Kuaishou and phone
        TestApp.itemClick(login.binding.loginTypeRv, 3);
        PhoneLoginActivity phone = open(next());

        // Digits are typed one at a time: "2" is accepted, while "23" is refused with a toast and
        // the field goes back to "2".
        phone.binding.phoneEt.setText("2");
        phone.binding.phoneEt.setText("23");
        assertEquals("手机号码不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("2", phone.binding.phoneEt.getText().toString());
        // Seven digits are not yet a full number, so the code button stays disabled; eleven digits
        // enable it.
        phone.binding.phoneEt.setText("1380013");
        assertFalse(phone.binding.getCodeTv.isEnabled());

        String number = "13800138000";
        phone.binding.phoneEt.setText(number);
        assertTrue(phone.binding.getCodeTv.isEnabled());
        // Removing any earlier code makes sure the value read below is the one issued by this
        // click.
        server.smsCodes.remove(number);
        phone.binding.getCodeTv.performClick();
        Looper.idleUntil(() -> phone.getString(R.string.get_code_success).equals(ShadowToast.getTextOfLatestToast()));
        // Once a code has been sent, the button is disabled again.
        assertFalse(phone.binding.getCodeTv.isEnabled());
        String code = server.smsCodes.get(number);

        // Picks a six-digit code that is sure to differ from the issued one: "111111" if the
        // server sent "000000", otherwise "000000".
        phone.binding.codeEt.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(phone.binding.loginTv.isEnabled());
        phone.binding.loginTv.performClick();
        Looper.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppStore.isLoggedIn());

        phone.binding.codeEt.setText(code);
        phone.binding.loginTv.performClick();
        Looper.idleUntil(AppStore::isLoggedIn);
        StandInServer.User user = server.userByToken(token());
        // Phone sign-in is recorded as login type 7, with the phone number as the identification.
        assertEquals(7, user.loginType);
        assertEquals(number, user.identification);
        assertTrue(phone.isFinishing());
        // Success closes both the phone screen and the sheet that opened it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatQqAndKuaishouSignInEndInTheServerLogin() throws Exception {
        // WeChat: the callback activity trades the code at WeChat's REST service, the manifest's
        // WECHAT_API (the stand-in over HTTPS, whose key is trusted here)
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The default factory is shared by the whole JVM, so it is swapped only for the WeChat
        // step and restored in finally whatever happens.
        HttpsURLConnection.setDefaultSSLSocketFactory(StandInServer.trustedSocketFactory());
        try {
            // Row 0 is WeChat. Its callback screen has to be opened for the code exchange to run.
            TestApp.itemClick(openSheet().binding.loginTypeRv, 0);
            open(next());
            Looper.idleUntil(AppStore::isLoggedIn);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(before);
        }
        StandInServer.User weChat = server.userByToken(token());
        // WeChat sign-in is recorded as login type 2.
        assertEquals(2, weChat.loginType);
        assertTrue(weChat.identification.startsWith("u"));
        assertTrue(weChat.nick.startsWith("微信用户"));

        // QQ and Kuaishou answer their listeners
        for (int[] typeAndPosition : new int[][]{{3, 1}, {5, 2}}) {
            // Clears the previous channel's login, so the wait below ends on this channel's
            // sign-in rather than on the last one.
            AppStore.setLoginResponse(new LoginResponse());
            TestApp.itemClick(openSheet().binding.loginTypeRv, typeAndPosition[1]);
            Looper.idleUntil(AppStore::isLoggedIn);
            assertEquals(typeAndPosition[0], server.userByToken(token()).loginType);
        }
    }

    @Test
    public void testLoginSheetFromItsRouteClosesAndSignsIn() {
        // Each pass opens a fresh test sheet and closes it through one of its three closing views,
        // in turn.
        for (int i = 0; i < 3; i++) {
            TestLoginActivity sheet = openTestSheet();
            View[] closers = {sheet.binding.backView, sheet.binding.cancelView, sheet.binding.closeView};
            closers[i].performClick();
            assertTrue(sheet.isFinishing());
        }
        TestLoginActivity sheet = openTestSheet();
        assertEquals("使用抖音登录", sheet.binding.loginButton.getText().toString());
        // Tapping row 1 before the protocol is ticked signs nobody in. After the tick, the same
        // row logs in with type 3 and closes the sheet.
        TestApp.itemClick(sheet.binding.loginTypeRecyclerView, 1);
        assertFalse(AppStore.isLoggedIn());
        sheet.binding.protocolLayout.performClick();
        TestApp.itemClick(sheet.binding.loginTypeRecyclerView, 1);
        Looper.idleUntil(AppStore::isLoggedIn);
        assertEquals(3, server.userByToken(token()).loginType);
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void launcherConfigKeepsOnlyTheLoginTypesThisClientHas() {
        // the server offers Apple sign-in (4) too
        assertEquals(Arrays.asList(1, 2, 3, 5, 7), AppStore.getConfigResponse().getsConfigVo().getLoginTypes());
    }

    @Test
    public void tokenIsKeptAcrossRestarts() {
        LoginActivity login = openSheet();
        // Row 2 signs in without an extra screen, as in the QQ and Kuaishou loop above.
        TestApp.itemClick(login.binding.loginTypeRv, 2);
        Looper.idleUntil(AppStore::isLoggedIn);
        String token = token();
        // a new process restores it from the preferences
        AppStore.loginResponse = null;
        assertEquals(token, AppStore.getLoginResponse().getUserTokenVo().getToken());
        // Once signed in, the user passes the gate and startLogin returns true.
        assertTrue(AppStore.startLogin(0L, "/thrid_operate_sdk/arouter_home_vip_activity", "UserFragment", null));
    }

    private LoginActivity openSheet() {
        // Destroys any sheet finished by an earlier step first. That releases the gate, so
        // startLogin below starts a new sheet.
        closeFinished();
        assertFalse(AppStore.startLogin(0L, null, "LoginTest", null));
        LoginActivity login = open(next());
        // Ticks the protocol box so every caller can tap a sign-in row straight away.
        login.binding.checkLy.performClick();
        return login;
    }

    private TestLoginActivity openTestSheet() {
        closeFinished();
        ARouter.getInstance().build("/thrid_operate_sdk/test_login_activity").navigation();
        return open(next());
    }

    /** Finished screens are destroyed, as the system would: the login sheet lets go of its gate then. */
    private void closeFinished() {
        // Iterates over a copy because opened is changed inside the loop.
        for (ActivityController<?> controller : new ArrayList<>(opened)) {
            if (controller.get().isFinishing()) {
                controller.destroy();
                opened.remove(controller);
            }
        }
    }

    private String token() {
        return AppStore.getLoginResponse().getUserTokenVo().getToken();
    }

    private Intent next() {
        // Unlike the peek calls in the tests, getNextStartedActivity removes the intent from the
        // queue, so each intent is opened once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        try {
            // The intent's component class name decides the activity type. T is whatever the
            // caller assigns, so a wrong expectation fails with a ClassCastException at the call
            // site.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            // Tracked before setup(), so tearDown still destroys the controller if creating the
            // screen throws.
            opened.add(controller);
            // setup() runs create, start, post-create and resume, and makes the window visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
