/*
 * Exercises the share sheet and the behaviour reports around it. Each test routes to a screen with
 * ARouter, takes it with TestApp.next, taps rows of its lists and waits on the looper for the
 * share SDKs' answers. RxBus events reach events through the two on() subscribers on the test
 * instance. reports() reads the behaviour reports StandInServer received, looking only at those
 * recorded after setUp. Helpers write the PNG files the screens open and read back Kuaishou's
 * answer to a tapped row.
 */
package com.bellezo.thrid_operate_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.activity.NewComerWelfareActivity;
import com.bellezo.fachange.douyinapi.DouYinEntryActivity;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.fachange.wxapi.WXEntryActivity;
import com.bellezo.fc_ai_effect_module.activity.ChoosePicturesActivity;
import com.bellezo.fc_ai_effect_module.activity.ChooseVideoActivity;
import com.bellezo.thrid_operate_sdk.activity.ShareEffectActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.AppStore;
import app.dialog2.UseFaceDialog;
import app.holder.IdFlagPair;
import app.holder.ShareCloseEvent;
import app.torrevik.ShareManager;
import app.types.HomeEffectType;
import standin.server.StandInServer;

/**
 * Sharing a saved effect, the newcomer welfare and the behaviour reports, through the screens and
 * the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Route of ShareEffectActivity, used by every share test. Its extras pick the picture or video
     * path and the effect type.
     */
    private static final String SHARE = "/thrid_operate_sdk/share_effect_activity";
    /**
     * Strings recorded in arrival order by the two subscribers below, and compared as a whole in
     * the tests.
     */
    private final List<Object> events = new ArrayList<>();
    private Application app;
    private StandInServer server;
    /**
     * Size of the server's behaviour list when the test started. The list carries over between
     * tests, so reports() reads only the entries from this index on.
     */
    private int reported;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sets the screen qualifiers before launch, so the screens are laid out at 360 by 780 dp.
        RuntimeEnvironment.setQualifiers("w360dp-h780dp");
        server = TestApp.reset();
        TestApp.launch();
        // The test instance itself subscribes, so the two on() methods below fill events.
        RxBus.get().register(this);
        reported = server.behaviors.size();
    }

    @Subscribe
    public void on(IdFlagPair event) {
        // Stored as "id:flag", for example "2:true".
        events.add(event.id + ":" + event.flag);
    }

    @Subscribe
    public void on(ShareCloseEvent event) {
        events.add("closed");
    }

    @Test
    public void sharesASavedPictureToEachChannelTheConfigKeeps() throws IOException {
        File picture = picture("effect.png");
        // as the effect preview opens it after saving
        ARouter.getInstance().build(SHARE)
                .withString("key_arouter_pic_path", picture.getPath()).withLong("key_arouter_module_id", 7L)
                .withInt("key_arouter_effect_intent", HomeEffectType.HOME_EFFECT.getCode()).navigation();
        ShareEffectActivity share = TestApp.next(ShareEffectActivity.class);
        assertEquals(View.VISIBLE, share.binding.topTipsLayout.getVisibility());
        assertEquals(share.getString(R.string.pic_save_success_tip), share.binding.tipsText.getText().toString());
        // The labels follow the order of the config's share types, and the row positions tapped
        // below follow this list.
        assertEquals(Arrays.asList("微信好友", "朋友圈", "QQ好友", "QQ空间", "抖音", "快手"), TestApp.texts(share.binding.showRecycler, R.id.mShareTv));

        // WeChat and Moments: an image
        for (int position : new int[]{0, 1}) {
            TestApp.itemClick(share.binding.showRecycler, position);
            // Peeks rather than consumes, so TestApp.next below still finds the WeChat entry
            // screen that answers the share.
            Intent answer = shadowOf(app).peekNextStartedActivity();
            // For a picture the transaction name starts with "img"; the video test expects
            // "webpage".
            assertTrue(answer.getStringExtra("wx_transaction").startsWith("img"));
            TestApp.next(WXEntryActivity.class);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        // QQ and Qzone: answered through the screen's listener
        for (int position : new int[]{2, 3}) {
            TestApp.itemClick(share.binding.showRecycler, position);
            // The loading dialog stays up until the QQ listener answers, which the wait checks.
            assertTrue(share.loadingDialog.isShowing());
            Looper.idleUntil(() -> !share.loadingDialog.isShowing());
        }
        TestApp.itemClick(share.binding.showRecycler, 4);
        TestApp.next(DouYinEntryActivity.class);
        assertEquals(share.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // Row 5 is Kuaishou, and a successful publish answers with the bare command name.
        assertEquals("single_picture_publish", kuaishou(share, 5));
        // Three events in total: one for each WeChat row and one for Douyin, so the QQ and
        // Kuaishou taps posted none.
        assertEquals(Arrays.asList("2:true", "2:true", "1:true"), events);

        // one report a channel: behaviour 1 with the channel's code
        Looper.idleUntil(() -> reports("1", "relationId").size() == 6);
        // Each row's relationId in tap order: rows 0 to 5 give 2, 3, 4, 5, 1, 6, so Douyin at row
        // 4 reports 1.
        assertEquals(Arrays.asList("2", "3", "4", "5", "1", "6"), reports("1", "relationId"));
        // The home button finishes the screen and posts a ShareCloseEvent, which the wait below
        // picks up as "closed".
        share.binding.goHomeImage.performClick();
        assertTrue(share.isFinishing());
        Looper.idleUntil(() -> events.contains("closed"));
    }

    @Test
    public void sharesASavedVideoAsAWebPageAndAsAVideo() throws IOException {
        TestApp.login("share-test");
        // A small file is written so that the local video path points at an existing file.
        File video = new File(app.getCacheDir(), "comic.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // as the comic video result opens it after saving
        ARouter.getInstance().build(SHARE)
                .withString("key_arouter_video_url", server.baseUrl() + "/video/comic.mp4")
                .withString("key_arouter_video_path", video.getPath())
                .withInt("key_arouter_effect_intent", HomeEffectType.COMICS_VIDEO.getCode()).navigation();
        ShareEffectActivity share = TestApp.next(ShareEffectActivity.class);
        // For a video the top tips layout is hidden, although its text still names the video save.
        assertEquals(View.GONE, share.binding.topTipsLayout.getVisibility());
        assertEquals(share.getString(R.string.video_save_success_tip), share.binding.tipsText.getText().toString());
        assertNull("no tutorial for videos", ShadowDialog.getLatestDialog());

        // WeChat: the share text from /ai/share/info, as a web page
        TestApp.itemClick(share.binding.showRecycler, 0);
        // awaitNext is used here because the WeChat screen starts only after the share text comes
        // back from the server.
        assertTrue(TestApp.awaitNext(WXEntryActivity.class).getIntent().getStringExtra("wx_transaction").startsWith("webpage"));
        TestApp.itemClick(share.binding.showRecycler, 4);
        TestApp.next(DouYinEntryActivity.class);
        assertEquals("single_video_publish", kuaishou(share, 5));
        // QQ takes videos in its own app, which is not installed here
        TestApp.itemClick(share.binding.showRecycler, 2);
        assertEquals("未安装qq", ShadowToast.getTextOfLatestToast());
        // Only WeChat and Douyin posted events; the QQ tap stopped at the missing app.
        assertEquals(Arrays.asList("2:true", "1:true"), events);

        // a tap above the sheet closes it
        share.binding.topLayout.performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void aMissingFileIsRefusedAndRedBookGoesThroughItsIntent() {
        // a config that keeps Xiaohongshu, QQ, Douyin and Kuaishou
        AppStore.getConfigResponse().getsConfigVo().setShareTypes(Arrays.asList(12, 4, 1, 6));
        // Path of a file that is never written, so every share below works on a missing picture.
        String missing = new File(app.getCacheDir(), "gone.png").getPath();
        ARouter.getInstance().build(SHARE)
                .withString("key_arouter_pic_path", missing).navigation();
        ShareEffectActivity share = TestApp.next(ShareEffectActivity.class);
        assertEquals(Arrays.asList("小红书", "QQ好友", "抖音", "快手"), TestApp.texts(share.binding.showRecycler, R.id.mShareTv));

        TestApp.itemClick(share.binding.showRecycler, 0);
        // Xiaohongshu is opened through an intent with this data URI and shows no loading dialog.
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals("xhsdiscover://post", post.getDataString());
        assertFalse(share.loadingDialog.isShowing());

        List<String> qq = new ArrayList<>();
        // Calls ShareManager directly with an anonymous ShareCallback subclass, so the QQ error
        // text can be read.
        ShareManager.getInstance().shareImageToQq(share, missing, share.new ShareCallback() {
            @Override
            public void onError(com.tencent.tauth.UiError error) {
                qq.add(error.errorMessage);
            }
        });
        Looper.idleUntil(() -> !qq.isEmpty());
        assertEquals("图片不存在", qq.get(0));
        TestApp.itemClick(share.binding.showRecycler, 2);
        TestApp.next(DouYinEntryActivity.class);
        // Douyin answers failure for the missing file, with a share_fail toast and a "1:false"
        // event.
        assertEquals(share.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("1:false"), events);
        // Kuaishou answers its command with error code -1010 appended.
        assertEquals("single_picture_publish:-1010", kuaishou(share, 3));
        // an answer the SDK can't read closes the entry screen too
        assertTrue(Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void tutorialShowsOnceForPicturesAndLaunchesWeChat() throws IOException {
        File picture = picture("effect.png");
        ARouter.getInstance().build(SHARE)
                .withString("key_arouter_pic_path", picture.getPath()).navigation();
        TestApp.next(ShareEffectActivity.class);
        // The first share screen for a picture shows the UseFaceDialog tutorial.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UseFaceDialog && dialog.isShowing());
        // Waits until the dialog's content is in place before reading its button.
        Looper.idleUntil(() -> dialog.findViewById(R.id.mUseFaceTv) != null);
        TextView action = dialog.findViewById(R.id.mUseFaceTv);
        assertEquals("更新微信头像", action.getText().toString());
        // WeChat is not installed here, so the action ends in the install-check toast.
        action.performClick();
        assertEquals("请检查是否已安装相关软件", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.mCloseIv).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog clears AppStore's flag, which the second share screen below reads.
        Looper.idleUntil(() -> !AppStore.isShowUseFaceDialog());

        ARouter.getInstance().build(SHARE)
                .withString("key_arouter_pic_path", picture.getPath()).navigation();
        TestApp.next(ShareEffectActivity.class);
        // The latest dialog is still the first one, so the second share screen showed no tutorial.
        assertTrue(dialog == ShadowDialog.getLatestDialog());
    }

    @Test
    public void newcomerWelfareSharesToMomentsThenClaimsTheComicVideoOnce() {
        TestApp.login("share-test");
        long user = AppStore.getLoginResponse().getUserVo().getUserId();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewComerWelfareActivity welfare = openWelfareAndShare();
        // After sharing, the title button reads receive_2 and acts as the claim button.
        assertEquals(welfare.getString(com.bellezo.fachange.R.string.receive_2), welfare.binding.titleText.getText().toString());

        welfare.binding.titleText.performClick();
        Looper.idleUntil(welfare::isFinishing);
        // Claiming finishes the welfare screen and starts ChooseVideoActivity.
        assertEquals(ChooseVideoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("6"), reports("6", "behaviorType"));
        // The last report belongs to the signed-in user.
        assertEquals(user, server.behaviors.get(server.behaviors.size() - 1).userId);

        // the award is the first one only: the server reads the claim back
        NewComerWelfareActivity again = openWelfareAndShare();
        // On the second run the claim is refused: a toast appears, the screen closes and nothing
        // is started.
        again.binding.rightIcon.performClick();
        Looper.idleUntil(again::isFinishing);
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        // The earlier intent was already consumed above, so null here means the refused claim
        // started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPickedPictureIsReportedWithoutARelation() throws IOException {
        ARouter.getInstance().build("/fc_ai_effect_module/choose_picture_activity")
                .withInt("key_arouter_effect_intent", HomeEffectType.HOME_EFFECT.getCode()).navigation();
        // onPicSelected is called directly with a written picture, without going through the
        // picker.
        TestApp.next(ChoosePicturesActivity.class).onPicSelected(picture("picked.png").getPath());
        Looper.idleUntil(() -> !reports("2", "behaviorType").isEmpty());
        // The report carries behaviorType as its only field, with no relation.
        assertEquals(Collections.singleton("behaviorType"), server.behaviors.get(server.behaviors.size() - 1).fields.keySet());
    }

    /**
     * Opens the welfare screen, taps its title to share to WeChat as a web page, and waits until
     * the screen marks itself shared. Both welfare runs start this way.
     */
    private NewComerWelfareActivity openWelfareAndShare() {
        ARouter.getInstance().build("/app/new_comer_welfare_activity").navigation();
        NewComerWelfareActivity welfare = TestApp.next(NewComerWelfareActivity.class);
        welfare.binding.titleText.performClick();
        assertTrue(TestApp.awaitNext(WXEntryActivity.class).getIntent().getStringExtra("wx_transaction").startsWith("webpage"));
        Looper.idleUntil(() -> welfare.shared);
        return welfare;
    }

    /** The field of each new behaviour report of one type. */
    private List<String> reports(String type, String field) {
        List<String> values = new ArrayList<>();
        // Only entries recorded after setUp are scanned. The value added is null for a report that
        // lacks the field.
        for (StandInServer.Record each : server.behaviors.subList(reported, server.behaviors.size())) {
            if (each.path.equals("/ai/behavior/add") && type.equals(each.fields.get("behaviorType"))) {
                values.add(each.fields.get(field));
            }
        }
        return values;
    }

    /** Shares to Kuaishou at the given row: the command answered (and its error). */
    private static String kuaishou(ShareEffectActivity share, int position) {
        List<String> answers = new ArrayList<>();
        TestApp.itemClick(share.binding.showRecycler, position);
        // The listener is added after the tap. The answer arrives later on the looper, so the wait
        // below still catches it.
        ShareManager.getInstance().kwaiApi.addKwaiAPIEventListerer(resp ->
                answers.add(resp.getCommand() + (resp.errorCode == 1 ? "" : ":" + resp.errorCode)));
        Looper.idleUntil(() -> !answers.isEmpty());
        // Only the first answer is returned.
        return answers.get(0);
    }

    private File picture(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank 40 by 40 ARGB bitmap as a PNG at full quality, replacing any file of
            // the same name in the cache directory.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
