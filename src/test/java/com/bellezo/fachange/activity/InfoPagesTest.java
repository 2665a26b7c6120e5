/*
 * Robolectric tests of the secondary screens: the about screen and its update check, feedback
 * validation and sending, star rating with a store redirect, the protocol and web pages and the
 * URLs they load, and the test screen's layout switching. Each test starts from a reset app with
 * the config loaded and the first-launch flag cleared. Results are read from the activities'
 * binding fields, from Robolectric shadows, and from the records the server keeps of what it
 * received.
 */
package com.bellezo.fachange.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.fachange.R;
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
import app.core.base.UrlConfig;
import app.lib.update.dialog.ClickHandler;
import standin.server.StandInServer;

/**
 * About and update, feedback, rating, the protocol and web pages and the test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // The config is loaded only after the reset, and the flag is cleared so every screen runs
        // as it would for a returning user.
        server = TestApp.reset();
        TestApp.loadConfig();
        AppStore.setFirstLaunch(false);
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // The installed version name is shown after a Version prefix, with no space between them.
        assertEquals("Version1.0.0", about.binding.versionText.getText().toString());
        about.binding.headerLayout.performClick();
        Looper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ClickHandler);
        // By the time the update dialog is up, the offered version 1.1.0 has been stored as the
        // ignored app version.
        assertEquals("1.1.0", AppStore.getIgnoreAppVersion());

        // the newest version installed: the server has nothing newer
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1.0";
        // With 1.1.0 now installed, the same click ends in the up-to-date toast instead.
        about.binding.headerLayout.performClick();
        Looper.idleUntil(() -> "您使用的已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackRefusesBadInputAndSendsGoodInput() {
        TestApp.login("wx-feedback");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The submit control stays disabled until both fields hold acceptable text.
        assertFalse(feedback.binding.titleText.isEnabled());
        // Text that looks like a name is refused as contact data: a toast is shown and the field
        // is cleared.
        feedback.binding.contentEdit.setText("张三");
        assertEquals("请输入真实的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals("", feedback.binding.contentEdit.getText().toString());
        // long first drafts, each pasted over whole: the new text is kept whole
        feedback.binding.contactEdit.setText("视频".repeat(98));
        feedback.binding.contactEdit.getText().replace(0, 196, "保存的视频没有声音");
        assertFalse(feedback.binding.titleText.isEnabled());
        // This first draft is 43 characters; replacing all of it with qq 10001 leaves both fields
        // valid, which enables submit.
        feedback.binding.contentEdit.setText("qq 1234567890123456789012345678901234567890");
        feedback.binding.contentEdit.getText().replace(0, 43, "qq 10001");
        assertTrue(feedback.binding.titleText.isEnabled());
        // 9 is the length of the text typed into contactEdit, counted against a limit of 200.
        assertEquals("9/200", feedback.binding.submitText.getText().toString());

        feedback.binding.titleText.performClick();
        Looper.idleUntil(feedback::isFinishing);
        // The server received the contactEdit text as content and the contentEdit text as contact.
        assertEquals("保存的视频没有声音", server.lastFeedback().fields.get("content"));
        assertEquals("qq 10001", server.lastFeedback().fields.get("contact"));
        assertEquals(feedback.getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highRatingOpensTheStoreAndLowRatingJustThanks() {
        EvaluationActivity rate = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        RecyclerView stars = rate.binding.recyclerView;
        // Measured and laid out by hand so view holders exist to click; position 4 is the fifth
        // star.
        stars.measure(0, 0);
        stars.layout(0, 0, 1000, 100);
        stars.findViewHolderForAdapterPosition(4).itemView.performClick();
        Looper.idleUntil(() -> rate.ratedHigh);
        // The score sent is 5, and a rating this high sets ratedHigh and opens the store page for
        // the app's package.
        assertEquals("5", server.scores.get(server.scores.size() - 1).fields.get("score"));
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.bellezo.fachange"), store.getData());

        EvaluationActivity low = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        low.binding.recyclerView.measure(0, 0);
        low.binding.recyclerView.layout(0, 0, 1000, 100);
        // Position 1, the second star, counts as low: the activity finishes and ratedHigh stays
        // false.
        low.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Looper.idleUntil(low::isFinishing);
        assertFalse(low.ratedHigh);
    }

    @Test
    public void protocolAndWebPagesLoadTheirPage() {
        Intent protocolIntent = new Intent().putExtra("jumpType", 6);
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, protocolIntent).setup().get();
        WebView page = protocol.findViewById(R.id.protocol_web_view);
        // jumpType 6 loads protocol/6.html under the API address and titles the page 隐私政策.
        assertEquals(UrlConfig.apiUrl + "protocol/6.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("隐私政策", protocol.titleBar.titleView.getText().toString());

        // The web screen loads the address from the key_arouter_url extra exactly as given.
        Intent webIntent = new Intent().putExtra("key_arouter_url", server.baseUrl() + "/share/page");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, webIntent).setup().get();
        assertEquals(server.baseUrl() + "/share/page", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void testScreenSwitchesLayouts() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The end button anchors itself to the parent's bottom, and the start button then
        // re-anchors it to the parent's top.
        test.findViewById(R.id.test_end_button).performClick();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) test.findViewById(R.id.test_end_button).getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.bottomToBottom);
        test.findViewById(R.id.test_start_button).performClick();
        params = (ConstraintLayout.LayoutParams) test.findViewById(R.id.test_end_button).getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.topToTop);
    }
}
