/*
 * Robolectric tests of the main screen, built fresh for each test for a returning guest with the
 * config loaded. They cover tab switching and the me tab's banner ad, the update dialog and its
 * remind time, the reaction to an invalid-token event, and the double back press that leaves the
 * app. Events are posted on RxBus and the main looper is idled so their subscribers run before the
 * assertions.
 */
package com.bellezo.fachange.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bellezo.fachange.R;
import com.bellezo.fachange.fragment.UserFragment;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.hwangjr.rxbus.RxBus;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppStore;
import app.lib.base.event.GoHomeEvent;
import app.lib.base.event.TokenInvalidEvent;
import app.lib.update.dialog.ClickHandler;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.loadConfig();
        AppStore.setFirstLaunch(false);
        // Built last in setUp so its startup sees a guest; startup opens the VIP screen and later
        // the update dialog, which the tests then check or consume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call takes one intent off the app's queue of started activities, so calls consume them
     * in order.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tabsSwitchPagesAndTheMeTabShowsItsBannerAd() {
        // a guest is offered VIP over the main screen
        assertEquals("com.bellezo.thrid_operate_sdk.activity.VipActivity", nextStarted().getComponent().getClassName());
        // Checking the user radio moves the pager to page 1; the banner is added to top_container
        // asynchronously and is awaited as its only child.
        main.binding.userRadio.setChecked(true);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        UserFragment me = TestApp.awaitFragment(main.getSupportFragmentManager(), UserFragment.class);
        FrameLayout ad = me.getView().findViewById(R.id.top_container);
        Looper.idleUntil(() -> ad.getChildCount() == 1 && ad.getChildAt(0) instanceof UnifiedBannerView);
        // GoHomeEvent returns the pager to page 0 once the idled looper has run the subscriber.
        RxBus.get().post(new GoHomeEvent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void updateDialogShowsOnceUntilItsRemindTimePasses() {
        Looper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ClickHandler);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(com.bellezo.fc_download_module.R.id.update_close_image).performClick();
        // Closing the dialog stores a remind time that lies in the future.
        assertTrue(AppStore.getVersionDialogShowTime() > System.currentTimeMillis());

        // a type-1 update waits for the remind time; a type-2 (forced) one shows anyway
        AppUpdateResponse response = AppStore.getAppUpdateResponse();
        // Passing in the stored response again opens nothing new: the closed dialog is still the
        // latest.
        main.onAppUpdate(response);
        assertEquals(update, ShadowDialog.getLatestDialog());
        response.setForceType(2);
        main.onAppUpdate(response);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced != update && forced.isShowing());
        // The forced dialog hides its close button, so it offers no way to dismiss it.
        assertFalse(forced.findViewById(com.bellezo.fc_download_module.R.id.update_close_image).isShown());
    }

    @Test
    public void invalidTokenDropsTheLoginAndOpensLogin() {
        // Consumes the VIP intent from startup, so the next intent read is the login screen.
        nextStarted();
        // The same kind of event BaseFunc posts on a 401 answer; the main screen toasts its
        // message, drops the token and opens login.
        RxBus.get().post(messageOf("登录已失效"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        assertNull(AppStore.getLoginResponse().getUserTokenVo());
        assertEquals("com.bellezo.thrid_operate_sdk.activity.LoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        // The first back press only shows a toast; a second press right after it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Carries the message that the resulting toast is expected to show.
     */
    private static TokenInvalidEvent messageOf(String message) {
        TokenInvalidEvent event = new TokenInvalidEvent();
        event.message = message;
        return event;
    }
}
