/*
 * Walks the VIP purchase screens with billing answered through two static hooks:
 * WXAPIFactory.payAnswer for WeChat and PayTask.answer for Alipay. setUp saves both hooks and
 * tearDown puts them back, so a test may swap them. billingPays() swaps them to mark the order
 * paid on StandInServer before answering. Tests sign a fresh user in with logIn(), open screens by
 * route or from MainActivity, and check the orders and VIP reports the server recorded. RxBus
 * reward and paid events land in events through listener.
 */
package com.bellezo.thrid_operate_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.bellezo.fachange.activity.MainActivity;
import com.bellezo.fachange.fragment.HomeFragment;
import com.bellezo.fachange.fragment.UserFragment;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.fachange.wxapi.WXPayEntryActivity;
import com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity;
import com.bellezo.thrid_operate_sdk.activity.CheckVipActivity;
import com.bellezo.thrid_operate_sdk.activity.HomeVipActivity;
import com.bellezo.thrid_operate_sdk.activity.LoginActivity;
import com.bellezo.thrid_operate_sdk.activity.StuckVipActivity;
import com.bellezo.thrid_operate_sdk.activity.VipActivity;
import com.bellezo.thrid_operate_sdk.fragment.VipFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import app.common.AppStore;
import app.holder.CountHolder;
import app.holder.IdLabelPair;
import app.holder.IntHolder;
import app.types.HomeEffectType;
import standin.server.StandInServer;

/**
 * The VIP jobs through their screens: the billing stand-ins answer unpaid unless a test makes
 * them pay, and only the server's user state after a paid order makes a user VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Counter behind logIn(). It is static so it keeps counting across the new instance JUnit
     * builds for each test, giving every test its own user name.
     */
    private static int users;
    private Application app;
    private StandInServer server;
    /**
     * Default hook values, saved in setUp and restored in tearDown.
     */
    private ToIntFunction<PayReq> weChatAnswer;
    private Function<String, Map<String, String>> aliAnswer;
    /**
     * Recorded as "reward n" and "paid n", in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    private final Object listener = new Object() {
        @Subscribe
        public void onReward(IntHolder holder) {
            events.add("reward " + holder.value);
        }

        @Subscribe
        public void onPaid(CountHolder holder) {
            events.add("paid " + holder.value);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestApp.reset();
        TestApp.loadConfig();
        AppStore.setFirstLaunch(false);
        // Read before any test swaps the hooks, so tearDown restores the defaults.
        weChatAnswer = WXAPIFactory.payAnswer;
        aliAnswer = PayTask.answer;
        RxBus.get().register(listener);
    }

    @After
    public void tearDown() {
        WXAPIFactory.payAnswer = weChatAnswer;
        PayTask.answer = aliAnswer;
    }

    @Test
    public void upsellAtStartTakesAGuestThroughLoginToAnUnpaidOrderThenAPaidOne() {
        // With nobody signed in, starting the main screen opens VipActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        VipActivity vip = TestApp.next(VipActivity.class);
        Looper.idleUntil(() -> vip.binding.priceTv.length() > 0);
        // the config's default time unit (month) picks the item; the price is cut to whole yuan
        assertEquals("仅需¥29/月，即可解锁：", vip.binding.priceTv.getText().toString());
        assertEquals(3, vip.binding.privilegeRv.getAdapter().getItemCount());
        assertTrue(url(vip.binding.videoPlayer).endsWith("/video/banner_guide.mp4"));

        vip.binding.buyLayout.performClick();
        // A guest who taps buy is sent to the login sheet first.
        LoginActivity login = TestApp.next(LoginActivity.class);
        login.binding.checkLy.performClick();
        // Row 1 logs in, and the purchase then continues to the WeChat pay screen, which answers
        // unpaid by default.
        TestApp.itemClick(login.binding.loginTypeRv, 1);
        TestApp.awaitNext(WXPayEntryActivity.class);
        Looper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Order order = lastOrder();
        // Cast to long so all three values compare in one list with the long literals: pay type 1,
        // item 1, pay source 50.
        assertEquals(Arrays.asList(1L, 1L, 50L), Arrays.asList((long) order.payType, order.itemId, (long) order.paySourceType));
        // the order and, from the main screen, the failure are reported; VIP stays off
        Looper.idleUntil(() -> reports(order.orderNum).equals(Arrays.asList("1/2", "1/4")));
        assertFalse(vip.isFinishing());
        assertFalse(AppStore.isVipUser());
        assertFalse(server.userByToken(token()).isVip());

        // From here billing marks the order paid, so the same tap now makes the user VIP.
        billingPays();
        vip.binding.buyLayout.performClick();
        TestApp.awaitNext(WXPayEntryActivity.class);
        // the main screen refreshes the user detail from the server
        Looper.idleUntil(AppStore::isVipUser);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void vipCentreFromTheHomeTabPaysTheChosenItemWithAlipay() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Consumes the intent MainActivity started on launch, so TestApp.next below gets the VIP
        // centre.
        shadowOf(app).getNextStartedActivity();
        TestApp.fragment(main.getSupportFragmentManager(), HomeFragment.class).binding.imageView.performClick();
        HomeVipActivity centre = TestApp.next(HomeVipActivity.class);
        // Waits for the three combos and the banner, which load after the screen opens.
        Looper.idleUntil(() -> centre.comboAdapter.getItemCount() == 3 && centre.bannerAdapter != null);
        assertTrue(centre.bannerAdapter.getRealData(0).getImageUrl().endsWith("/video/banner_center.mp4"));
        // The first combo, item 1, is preselected.
        assertEquals(1, centre.selectedItem.getVipItemId());
        assertEquals(Arrays.asList("月会员 ¥29 ¥1/天", "季会员 ¥68 ¥0/天", "年会员 ¥168 ¥0/天"), TestApp.texts(centre.binding.comboRv,
                R.id.mComboTitle, R.id.mPriceTv, R.id.mDayPriceTv));

        centre.findViewById(R.id.mMoreComboTv).performClick();
        // The more-combos tap shows a dialog listing the pay ways, with Alipay at row 0.
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.mPayWayRv);
        assertEquals(Arrays.asList("支付宝", "微信"), TestApp.texts(ways, R.id.mPayWayTv));
        TestApp.itemClick(ways, 0);
        // Row 2 is the third combo, item 3, so the failed Alipay order records pay type 0 and item
        // 3.
        TestApp.itemClick(centre.binding.comboRv, 2);
        centre.findViewById(R.id.mContinuesTv).performClick();
        Looper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(0L, 3L), Arrays.asList((long) lastOrder().payType, lastOrder().itemId));
        assertFalse(centre.isFinishing());

        billingPays();
        centre.findViewById(R.id.mContinuesTv).performClick();
        Looper.idleUntil(AppStore::isVipUser);
        // Once paid, the centre closes and the server marks the user VIP.
        assertTrue(centre.isFinishing());
        assertTrue(server.userByToken(token()).isVip());
    }

    @Test
    public void stuckPageShowsItsEffectsBannerOrdersOnATapAndUnlocksWithAReward() {
        logIn();
        // banner type by effect: comic video 5 and face-swap video 7 play as one video, others 4
        String[] titles = {"漫画视频", "视频换脸", "会员特效"};
        int[] effects = {HomeEffectType.COMICS_VIDEO.getCode(), HomeEffectType.FACE_SWAP_VIDEO.getCode(), 0};
        // Holds the last page opened in the loop, the one with effect 0.
        StuckVipActivity stuck = null;
        for (int i = 0; i < 3; i++) {
            ARouter.getInstance().build("/thrid_operate_sdk/vip_stuck_activity").withInt("key_arouter_effect_intent", effects[i]).navigation();
            // A separate local for each pass, because stuck is reassigned and so cannot be used
            // inside the lambda.
            StuckVipActivity page = stuck = TestApp.next(StuckVipActivity.class);
            Looper.idleUntil(() -> page.binding.titleTv.length() > 0 && page.comboAdapter.getItemCount() == 3);
            assertEquals(titles[i], page.binding.titleTv.getText().toString());
            // The video player shows only for the first two effects.
            assertEquals(i < 2, page.binding.videoPlayer.getVisibility() == View.VISIBLE);
        }
        assertTrue(stuck.bannerAdapter.getRealData(0).getImageUrl().endsWith("/video/banner_vip_1.mp4"));
        // On this page, tapping a combo row orders at once: row 1 orders item 2, which stays
        // unpaid.
        TestApp.itemClick(stuck.binding.comboRv, 1);
        TestApp.awaitNext(WXPayEntryActivity.class);
        Looper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, lastOrder().itemId);
        assertFalse(stuck.isFinishing());

        // Copied into an unchanging local so the lambdas below can use it.
        StuckVipActivity page = stuck;
        Looper.idleUntil(() -> page.adLoaded);
        // Once the reward ad is loaded, unlock finishes the page and posts reward 4 without making
        // the user VIP.
        page.binding.unlockTv.performClick();
        Looper.idleUntil(page::isFinishing);
        assertEquals(Arrays.asList("reward 4"), events);
        assertFalse(AppStore.isVipUser());
    }

    @Test
    public void checkDialogFromTheMeTabsBannerOffersMembership() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).getNextStartedActivity();
        // Switches to the Me tab, whose fragment fills top_container.
        main.binding.userRadio.setChecked(true);
        ViewGroup ad = TestApp.awaitFragment(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(
                com.bellezo.fachange.R.id.top_container);
        // Waits for one child holding two views, then clicks the second of them.
        Looper.idleUntil(() -> ad.getChildCount() == 1 && ((ViewGroup) ad.getChildAt(0)).getChildCount() == 2);
        ((ViewGroup) ad.getChildAt(0)).getChildAt(1).performClick();

        CheckVipActivity check = TestApp.next(CheckVipActivity.class);
        assertEquals("暂不考虑", check.binding.cancelTv.getText().toString());
        assertEquals("成为会员", check.binding.confirmTv.getText().toString());
        check.binding.confirmTv.performClick();
        // Confirming opens the VIP centre with pay source 56 and closes the dialog.
        assertEquals(56, TestApp.next(HomeVipActivity.class).paySource);
        assertTrue(check.isFinishing());
    }

    @Test
    public void rewardVideoOnTheCheckDialogReachesTheScreenThatAskedWhenThePayModeAllowsIt() throws Exception {
        // An 8 by 8 PNG is enough for the preview screen to open.
        File picture = new File(app.getCacheDir(), "effect.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pay mode 0: the watermark dialog offers a reward video beside membership
        EffectPreviewActivity preview = preview(picture);
        preview.findViewById(R.id.mWaterIv).performClick();
        CheckVipActivity check = TestApp.next(CheckVipActivity.class);
        // Under pay mode 0, cancel is shown as the reward video option.
        assertEquals(View.VISIBLE, check.binding.cancelTv.getVisibility());
        Looper.idleUntil(() -> check.adLoaded);
        check.binding.cancelTv.performClick();
        Looper.idleUntil(check::isFinishing);
        assertEquals(Arrays.asList("reward 5"), events);
        // The reward removes the watermark icon on the preview that asked for it, still without
        // VIP.
        Looper.idleUntil(() -> preview.findViewById(R.id.mWaterIv).getVisibility() == View.GONE);
        assertFalse(AppStore.isVipUser());

        // any other pay mode: membership only
        AppStore.getConfigResponse().getsConfigVo().setPayMode(1);
        preview(picture).findViewById(R.id.mWaterIv).performClick();
        // With pay mode 1, the cancel view is hidden.
        assertEquals(View.GONE, TestApp.next(CheckVipActivity.class).binding.cancelTv.getVisibility());
    }

    @Test
    public void vipFragmentWorksHostedInAnActivity() {
        logIn();
        // A bare FragmentActivity hosts the fragment, so only the fragment's own code runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipFragment fragment = new VipFragment();
        // A one-element array, so the lambda can set the flag.
        boolean[] closed = {false};
        // Set before the fragment is added, so the close tap below reaches it.
        fragment.closeListener = () -> closed[0] = true;
        // commitNow adds the fragment synchronously, so it is attached before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Looper.idleUntil(() -> fragment.comboAdapter.getItemCount() == 3 && fragment.bannerAdapter != null);
        assertTrue(fragment.bannerAdapter.getRealData(0).getImageUrl().endsWith("/video/banner_vip_1.mp4"));
        assertEquals("开通会员，解锁全部特效", fragment.binding.mVipTipTv.getText().toString());

        // Row 0 orders item 1 straight away through WeChat.
        TestApp.itemClick(fragment.binding.mComboRv, 0);
        TestApp.awaitNext(WXPayEntryActivity.class);
        Looper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, lastOrder().itemId);
        fragment.binding.mCloseIv.performClick();
        assertTrue(closed[0]);
    }

    @Test
    public void ordersCarryWhatTheirPayWayNeedsAndOnlyTheConfigsWaysShow() {
        logIn();
        List<Object> sent = new ArrayList<>();
        // Records each WeChat request before answering -2.
        WXAPIFactory.payAnswer = req -> {
            sent.add(req);
            return -2;
        };
        // Records the Alipay order string, then gives the saved default answer.
        PayTask.answer = order -> {
            sent.add(order);
            return aliAnswer.apply(order);
        };
        HomeVipActivity centre = centre();
        Looper.idleUntil(() -> centre.selectedItem != null);
        // WeChat (1) goes first, then Alipay (0). Each pass waits for one more request: way 1
        // waits for size 1, way 0 for size 2.
        for (int way : new int[]{1, 0}) {
            centre.payType = way;
            centre.findViewById(R.id.mContinuesTv).performClick();
            Looper.idleUntil(() -> sent.size() == 2 - way);
        }
        // So sent holds the WeChat PayReq first and the Alipay order string second.
        PayReq weChat = (PayReq) sent.get(0);
        assertEquals(AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(), weChat.appId);
        assertEquals("Sign=WXPay", weChat.packageValue);
        assertEquals("defaultPay", weChat.extData);
        assertTrue(weChat.checkArgs());
        // The prepay id without its first two characters is the server's order number, and that
        // order has pay type 1.
        assertEquals(1, server.orders.get(Long.parseLong(weChat.prepayId.substring(2))).payType);
        assertEquals(0, server.orders.get(Long.parseLong(orderNumOf((String) sent.get(1)))).payType);
        // The Alipay order string is signed, and its order has pay type 0.
        assertTrue(((String) sent.get(1)).contains("&sign="));

        // With only pay type 1 kept, the pay-way dialog lists WeChat alone.
        AppStore.getConfigResponse().getsConfigVo().setPayTypes(Arrays.asList(1));
        centre.findViewById(R.id.mMoreComboTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("微信"), TestApp.texts(dialog.findViewById(R.id.mPayWayRv), R.id.mPayWayTv));
        dialog.findViewById(R.id.mCancelTv).performClick();
        // Cancelling leaves payType at 0, the value the loop left.
        assertEquals(0, centre.payType);
    }

    @Test
    public void payResultsCloseOnlyOnSuccessAndThenContinueWhereThePageWasOpenedFor() {
        logIn();
        HomeVipActivity centre = centre();
        // cancelled and failed leave the page open
        RxBus.get().post(new IdLabelPair(-2, "支付取消"));
        Looper.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        RxBus.get().post(new IdLabelPair(-1, "支付失败"));
        Looper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(centre.isFinishing());
        // a paid comic video goes on to the route it was opened for, with its extras
        billingPays();
        // The effect type, route and JSON extras decide where a paid page continues.
        centre.effectIntent = HomeEffectType.COMICS_VIDEO.getCode();
        centre.loginIntent = "/fc_ai_effect_module/video_process_activity";
        centre.loginExtra = "[{\"key\":\"key_arouter_video_path\",\"value\":\"/v.mp4\"}]";
        pay(centre);
        // The route is started with each key and value from loginExtra as a string extra.
        assertEquals("/v.mp4", shadowOf(app).getNextStartedActivity().getStringExtra("key_arouter_video_path"));
        // a paid face-swap video tells the screen that asked
        HomeVipActivity swap = centre();
        swap.effectIntent = HomeEffectType.FACE_SWAP_VIDEO.getCode();
        // The pay source comes back as the paid event's value.
        swap.paySource = 52;
        pay(swap);
        // events holds only the paid event, because no reward was posted in this test.
        assertEquals(Arrays.asList("paid 52"), events);
    }

    /**
     * Pays through WeChat with the selected item and waits for the page to close. billingPays()
     * must have been called first, or the page stays open.
     */
    private void pay(HomeVipActivity centre) {
        Looper.idleUntil(() -> centre.selectedItem != null);
        centre.findViewById(R.id.mContinuesTv).performClick();
        TestApp.awaitNext(WXPayEntryActivity.class);
        Looper.idleUntil(centre::isFinishing);
    }

    private HomeVipActivity centre() {
        ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity").navigation();
        return TestApp.next(HomeVipActivity.class);
    }

    private EffectPreviewActivity preview(File picture) {
        ARouter.getInstance().build("/fc_ai_effect_module/effect_preview_activity").withLong("key_arouter_module_id", 501L)
                .withString("key_arouter_pic_path", picture.getPath()).withString("key_arouter_effect_pic_path", picture.getPath())
                .navigation();
        return TestApp.next(EffectPreviewActivity.class);
    }

    /** Billing answers paid, after the server has marked the order paid, as the real services would. */
    private void billingPays() {
        // The answer depends on markPaid: 0 if it marked the order paid, -1 otherwise.
        WXAPIFactory.payAnswer = req -> server.markPaid(Long.parseLong(req.prepayId.substring(2))) ? 0 : -1;
        // Alipay works the same way, answering result status "9000" or "4000" depending on
        // markPaid.
        PayTask.answer = order -> Map.of("resultStatus", server.markPaid(Long.parseLong(orderNumOf(order))) ? "9000" : "4000");
    }

    private static String orderNumOf(String alipayOrder) {
        // Takes the digits after the encoded out_trade_no key in the order string, and fails the
        // test if they are absent.
        Matcher m = Pattern.compile("out_trade_no%22%3A%22(\\d+)").matcher(alipayOrder);
        assertTrue(m.find());
        return m.group(1);
    }

    /** A new user each time: the server outlives the tests. */
    private void logIn() {
        TestApp.login("vip-user-" + ++users);
    }

    private String token() {
        return AppStore.getLoginResponse().getUserTokenVo().getToken();
    }

    private StandInServer.Order lastOrder() {
        // The highest orderNum is taken as the latest order; get() throws when no order exists.
        return server.orders.values().stream().max((a, b) -> Long.compare(a.orderNum, b.orderNum)).get();
    }

    /** The VIP reports of an order, as "behaviour type/source type". */
    private List<String> reports(long orderNum) {
        // Keeps the VIP reports of this order and sorts them, so the order they arrived in does
        // not matter.
        return server.behaviors.stream().filter(r -> r.path.equals("/ai/behavior/vip/add") && r.fields.get("orderNum").equals(String.valueOf(orderNum)))
                .map(r -> r.fields.get("behaviorType") + "/" + r.fields.get("sourceType")).sorted().collect(Collectors.toList());
    }

    private static String url(GSYBaseVideoPlayer player) {
        try {
            // mUrl is private in GSYBaseVideoPlayer, so it is read by reflection; any lookup
            // failure fails the test.
            java.lang.reflect.Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return (String) url.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
