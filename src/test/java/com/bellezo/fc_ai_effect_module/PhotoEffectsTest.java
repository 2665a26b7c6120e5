/*
 * Robolectric tests drive the photo-effect screens end to end. Each test writes a picture file,
 * opens the crop screen or an ARouter route, clicks views, and polls activity fields with
 * Looper.idleUntil before it asserts. The server object that TestApp.reset() returns is shared by
 * each test and its helpers; they read uploaded files and users from it. Helpers chain the screens
 * so the crop leads to templates, make-up or the combo upload, and TestApp.next fetches the
 * activity of the requested class after a click or navigation. signIn stores a login with the
 * server and AppStore, so it runs before any screen that reads membership.
 */
package com.bellezo.fc_ai_effect_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.activity.MainActivity;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.fc_ai_effect_module.activity.AiBannerActivity;
import com.bellezo.fc_ai_effect_module.activity.ChangeBackgroudActivity;
import com.bellezo.fc_ai_effect_module.activity.ChoosePicPreviewActivity;
import com.bellezo.fc_ai_effect_module.activity.EditFacialFeaturesActivity;
import com.bellezo.fc_ai_effect_module.activity.EffectPreviewActivity;
import com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity;
import com.bellezo.fc_ai_effect_module.activity.HandleModelListActivity;
import com.bellezo.fc_ai_effect_module.activity.MoreHandleModelActivity;
import com.bellezo.fc_ai_effect_module.activity.OneKeyMakeUpActivity;
import com.bellezo.fc_ai_effect_module.fragment.HandleListModelFragment;
import com.bellezo.fc_ai_effect_module.fragment.ImageBackgroundFragment;
import com.bellezo.thrid_operate_sdk.activity.CheckVipActivity;
import com.bellezo.thrid_operate_sdk.activity.LoginActivity;
import com.bellezo.thrid_operate_sdk.activity.ShareEffectActivity;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;
import com.hwangjr.rxbus.RxBus;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.common.AccountManager;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.PicCompressor;
import app.holder.NameHolder;
import app.holder.UserInfoRefreshEvent;
import app.types.HomeEffectType;
import app.ui.dialog.QuitConfirmDialog;
import standin.server.StandInServer;

/**
 * The photo effects, each from the crop screen that the pickers open (or from its route where
 * nothing calls it), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsTest {

    /**
     * Granted to the application before the gallery is opened from the main screen's make-up tab
     * or from the banner screen.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Replaced in setUp for every test. signIn counts its users to choose a new id, and the crop
     * test reads the uploaded bytes from its files map.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test starts from the object that TestApp.reset() returns, and the config is loaded
        // after that reset.
        server = TestApp.reset();
        TestApp.loadConfig();
        // the "asked once before leaving" flag of the effect screens
        AppStore.isSplashShown = false;
    }

    /**
     * The 64x80 source is portrait, so ratio12Button starts checked. Choosing ratio11Button sets a
     * target ratio of 1, a rotation gives 90 degrees, and after a horizontal flip the crop is
     * uploaded. The templates screen's picUrl ends with the key of the stored upload, and the
     * decoded bytes must form a square.
     */
    @Test
    public void cropTurnsAndFlipsThePictureThenUploadsItForTheTemplates() {
        FcPictureCropActivity crop = crop(HomeEffectType.BANNER_1_1_0.getCode(), 0L, picture(false));
        // a portrait picture preselects the portrait ratio
        Looper.idleUntil(() -> crop.binding.ratio12Button.isChecked());
        crop.binding.ratio11Button.performClick();
        assertEquals(1f, crop.cropImageView.getTargetAspectRatio(), 0.01f);
        crop.findViewById(R.id.mRorateIv).performClick();
        // The rotation runs while loading is set, so the angle is read only after loading clears.
        Looper.idleUntil(() -> !crop.loading);
        assertEquals(90f, crop.cropImageView.getCurrentAngle(), 0.5f);
        crop.findViewById(R.id.mFlipHIv).performClick();
        cropNext(crop);
        HandleModelListActivity templates = TestApp.next(HandleModelListActivity.class);
        // the square part went up
        byte[] sent = server.files.get(templates.picUrl.substring(templates.picUrl.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
    }

    /**
     * Template 201 is applied on opening. Grid position 2 is template 203, which shows saveLayout
     * and disables saving until a reward video has been watched. After the ad the model is marked
     * as rewarded and gets its bitmap, the lock hides, and saving finishes the screen and hands an
     * existing file path to the share screen.
     */
    @Test
    public void templateIsAppliedAndAPaidOneUnlocksByAVideoAdThenSaveOpensShare() throws IOException {
        HandleModelListActivity templates = templates();
        // the first template is applied at once
        applied(templates);
        assertEquals(201, templates.modelVo.getModelId());
        RecyclerView grid = page(templates, 0);
        TestApp.itemClick(grid, 2);
        assertEquals(203, templates.modelVo.getModelId());
        assertEquals(View.VISIBLE, templates.binding.saveLayout.getVisibility());
        assertFalse(templates.binding.saveText.isEnabled());

        templates.findViewById(R.id.mUnLockTv).performClick();
        watchAd();
        // Both the reward mark and the new bitmap are awaited before the lock and save states are
        // checked.
        Looper.idleUntil(() -> templates.modelVo.isHadRewardAd() && templates.modelVo.getBitmap() != null);
        assertEquals(View.GONE, templates.binding.saveLayout.getVisibility());
        assertTrue(templates.binding.saveText.isEnabled());

        templates.findViewById(R.id.mSaveTv).performClick();
        Looper.idleUntil(templates::isFinishing);
        ShareEffectActivity share = TestApp.next(ShareEffectActivity.class);
        assertTrue(new File(share.picPath).exists());
    }

    @Test
    public void templatePagesShowEachTemplateOnceAndMoreTemplatesAnswer1001() {
        HandleModelListActivity templates = templates();
        RecyclerView first = page(templates, 0);
        // 17 templates and "more"; "more" asks for the next page, "previous" goes back
        assertEquals(18, first.getAdapter().getItemCount());
        TestApp.itemClick(first, 17);
        RecyclerView second = page(templates, 1);
        // Position 0 of the second page is the previous item, which moves the pager back to page
        // 0.
        Looper.idleUntil(() -> templates.binding.pager.getCurrentItem() == 1);
        TestApp.itemClick(second, 0);
        Looper.idleUntil(() -> templates.binding.pager.getCurrentItem() == 0);
        TestApp.itemClick(first, 17);
        Looper.idleUntil(() -> templates.binding.pager.getCurrentItem() == 1);
        // Going forward again reuses the second page instead of adding one, so the list still
        // holds two pages.
        assertEquals(2, templates.fragments.size());
        TestApp.itemClick(second, 17);
        // Only the third page's arrival is awaited here. Its items take part in the counts below.
        page(templates, 2);
        Set<Long> ids = new HashSet<>();
        int count = 0;
        long last = 0;
        // Only items of type 0 are counted, so the more and previous items are skipped. Ids must
        // rise strictly across the pages, and 40 counted with 40 distinct ids means no template
        // repeats.
        for (HandleListModelFragment fragment : templates.fragments) {
            for (ModelVo model : fragment.models) {
                if (model.getItemType() == 0) {
                    // each page goes on in the server's order where the one before it stopped
                    assertTrue("template " + model.getModelId() + " after " + last, model.getModelId() > last);
                    last = model.getModelId();
                    ids.add(model.getModelId());
                    count++;
                }
            }
        }
        assertEquals(40, count);
        assertEquals(40, ids.size());

        // the full list (no caller): pages of 17 after the first, the chosen one comes back as 1001
        ARouter.getInstance().build("/fc_ai_effect_module/arouter_more_handle_model_activity").navigation();
        MoreHandleModelActivity more = TestApp.next(MoreHandleModelActivity.class);
        // The list loads pages on its own. If it rests on page 3 with no load running, a load is
        // started so that page 4 arrives.
        Looper.idleUntil(() -> more.pageNumber >= 3);
        assertEquals(218, more.adapter.getItem(0).getModelId());
        if (more.pageNumber == 3 && !more.adapter.getLoadMoreModule().isLoading()) {
            more.adapter.getLoadMoreModule().loadMoreToLoading();
        }
        Looper.idleUntil(() -> more.pageNumber == 4);
        // After page 4 the adapter holds 23 models. The first is 218, and position 1 is 219.
        assertEquals(23, more.adapter.getData().size());
        TestApp.itemClick(more.binding.modelRecyclerView, 1);
        more.binding.confirmView.performClick();
        // Confirm sets result code 1001 and puts the chosen model, 219, under
        // key_arouter_result_modelvo.
        assertEquals(1001, shadowOf(more).getResultCode());
        assertEquals(219, ((ModelVo) shadowOf(more).getResultIntent().getSerializableExtra("key_arouter_result_modelvo")).getModelId());
    }

    /**
     * Grid position 3 is template 204. Its next step opens the facial features screen, and the
     * template's bitmap is handed over through BitmapUtils. The save button reads jume_over.
     * Features 0 and 1 apply, feature 2 shows the lock and disables save, and next passes the
     * current feature's bitmap on to the background screen.
     */
    @Test
    public void facialFeaturesFollowAType3TemplateAndGoOnToTheBackground() {
        HandleModelListActivity templates = templates();
        TestApp.itemClick(page(templates, 0), 3);
        Looper.idleUntil(() -> templates.modelVo.getModelId() == 204 && templates.modelVo.getBitmap() != null);
        templates.findViewById(R.id.mNextTv).performClick();
        EditFacialFeaturesActivity features = TestApp.next(EditFacialFeaturesActivity.class);
        assertEquals(204, features.moduleId);
        assertSame(templates.modelVo.getBitmap(), BitmapUtils.getInstance().getProcessedBitmap());
        assertEquals(features.getString(R.string.jume_over), features.binding.saveTv.getText().toString());
        // a feature is applied, with the ad in the waiting dialog
        Looper.idleUntil(() -> features.adView != null);
        TestApp.itemClick(features.binding.featureList, 0);
        Looper.idleUntil(() -> features.currentFeature.getBitmap() != null);
        // The waiting dialog shows the same ad view that the screen created.
        assertSame(features.adView, features.loadingDialog2.adView);
        // the member-only one is locked
        TestApp.itemClick(features.binding.featureList, 2);
        assertEquals(View.VISIBLE, features.binding.lockLayout.getVisibility());
        assertFalse(features.binding.saveTv.isEnabled());
        TestApp.itemClick(features.binding.featureList, 1);
        Looper.idleUntil(() -> features.currentFeature.getBitmap() != null);
        features.findViewById(R.id.mNextTv).performClick();
        TestApp.next(ChangeBackgroudActivity.class);
        assertSame(features.currentFeature.getBitmap(), BitmapUtils.getInstance().getProcessedBitmap());
    }

    /**
     * An applied template goes to the background screen, whose resultPath must point at a segment_
     * file on the server. The first tab lists the own picture at position 0 plus three
     * backgrounds. Position 1 becomes the current background and position 3 is locked. Previous
     * restores the own picture, and a free background in the second tab enables saving.
     */
    @Test
    public void backgroundCutsThePictureOutAndPutsTheChosenBackgroundBehindIt() {
        HandleModelListActivity templates = templates();
        applied(templates);
        // a type-1 template goes straight on to the background
        templates.findViewById(R.id.mNextTv).performClick();
        ChangeBackgroudActivity change = TestApp.next(ChangeBackgroudActivity.class);
        Looper.idleUntil(() -> change.resultPath != null && change.fragments != null);
        assertTrue(change.resultPath.startsWith(server.baseUrl() + "/files/segment_"));
        ImageBackgroundFragment first = backgrounds(change, 0);
        // the own picture first, then the tab's backgrounds
        assertEquals(4, first.adapter.getItemCount());
        assertNotNull(first.adapter.getItem(0).getBitmap());
        TestApp.itemClick(first.recyclerView, 1);
        assertSame(first.adapter.getItem(1), change.currentBackground);
        assertEquals(View.VISIBLE, change.binding.backgroundImage.getVisibility());
        // Position 3 is a locked background, so the lock shows and save is disabled.
        TestApp.itemClick(first.recyclerView, 3);
        assertEquals(View.VISIBLE, change.binding.lockLayout.getVisibility());
        assertFalse(change.binding.saveText.isEnabled());
        // "previous" puts the own picture back
        change.findViewById(R.id.mPreviousTv).performClick();
        assertSame(first.adapter.getItem(0), change.currentBackground);
        ((ViewGroup) change.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        ImageBackgroundFragment second = backgrounds(change, 1);
        Looper.idleUntil(() -> change.binding.backgroundPager.getCurrentItem() == 1);
        // Position 0 of the second tab is free, so save is enabled again.
        TestApp.itemClick(second.recyclerView, 0);
        assertTrue(change.binding.saveText.isEnabled());
        change.findViewById(R.id.mSaveTv).performClick();
        Looper.idleUntil(change::isFinishing);
        assertTrue(new File(TestApp.next(ShareEffectActivity.class).picPath).exists());
    }

    /**
     * Make-up starts from the main screen's make_up_radio. Item 1 sets an effect url pointing at a
     * makeup_ file and item 2 shows the lock. Returning to item 1 hides the lock, so save finishes
     * the screen and opens share.
     */
    @Test
    public void makeUpFromTheMiddleTabPutsTheChosenLookOnTheFace() {
        OneKeyMakeUpActivity makeUp = makeUp(false);
        TestApp.itemClick(makeUp.binding.recyclerView, 1);
        Looper.idleUntil(() -> !TextUtils.isEmpty(makeUp.makeUpVo.getEffectUrl()));
        assertTrue(makeUp.makeUpVo.getEffectUrl().startsWith(server.baseUrl() + "/files/makeup_"));
        TestApp.itemClick(makeUp.binding.recyclerView, 2);
        assertEquals(View.VISIBLE, makeUp.binding.lockLayout.getVisibility());
        TestApp.itemClick(makeUp.binding.recyclerView, 1);
        assertEquals(View.GONE, makeUp.binding.lockLayout.getVisibility());
        makeUp.findViewById(R.id.mSaveTv).performClick();
        Looper.idleUntil(makeUp::isFinishing);
        TestApp.next(ShareEffectActivity.class);
    }

    /**
     * With the plain blue picture the chosen make-up fails and the error dialog shows its message.
     * Choosing another picture finishes the screen.
     */
    @Test
    public void makeUpOnAPictureWithoutAFaceShowsTheErrorDialog() {
        OneKeyMakeUpActivity makeUp = makeUp(true);
        TestApp.itemClick(makeUp.binding.recyclerView, 0);
        Looper.idleUntil(() -> makeUp.errorDialog != null && makeUp.errorDialog.isShowing());
        assertEquals("未检测到人脸，请换一张正脸照片", makeUp.errorDialog.messageView.getText().toString());
        makeUp.errorDialog.findViewById(R.id.mChooseOtherTv).performClick();
        assertTrue(makeUp.isFinishing());
    }

    /**
     * Combo 501 needs no membership. The preview gets an effect path and shows the watermark and
     * the save row, and a UnifiedBannerView becomes the first child of the banner container.
     * Saving opens share with HOME_EFFECT's code as the effect intent and leaves a processed
     * bitmap in BitmapUtils.
     */
    @Test
    public void comboEffectIsUploadedCombinedAndSavedWithTheWatermark() {
        EffectPreviewActivity preview = combo(501, false);
        assertNotNull(preview.effectPicPath);
        Looper.idleUntil(() -> ((ImageView) preview.findViewById(R.id.mWaterIv)).getDrawable() != null);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.mSaveLy).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.mWaterIv).getVisibility());
        Looper.idleUntil(() -> ((ViewGroup) preview.findViewById(R.id.mBannerContanier)).getChildAt(0) instanceof UnifiedBannerView);
        preview.findViewById(R.id.mSavePicTV).performClick();
        Looper.idleUntil(preview::isFinishing);
        ShareEffectActivity share = TestApp.next(ShareEffectActivity.class);
        assertEquals(HomeEffectType.HOME_EFFECT.getCode(), share.effectIntent);
        assertNotNull(BitmapUtils.getInstance().getProcessedBitmap());
    }

    /**
     * Combo 502 needs membership. The lock row shows and the save row hides until one reward video
     * sets effectPicPath. A second video, started from the watermark, hides the watermark.
     */
    @Test
    public void memberOnlyComboWaitsForTheVideoAdAndTheWatermarkGoesByAnother() {
        EffectPreviewActivity preview = combo(502, true);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.mLockLy).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.mSaveLy).getVisibility());
        preview.findViewById(R.id.mUnLockTv).performClick();
        watchAd();
        Looper.idleUntil(() -> preview.effectPicPath != null);
        assertEquals(View.GONE, preview.findViewById(R.id.mLockLy).getVisibility());
        preview.findViewById(R.id.mWaterIv).performClick();
        watchAd();
        assertEquals(View.GONE, preview.findViewById(R.id.mWaterIv).getVisibility());
    }

    /**
     * After the user becomes a member and a UserInfoRefreshEvent is posted, the locked template's
     * save layout hides. A member who opens combo 502 by route sees no lock and no banner child,
     * and one click removes the watermark without any ad.
     */
    @Test
    public void membersSeeNoLockNorAdAndBecomingOneUnlocksTheOpenScreen() {
        HandleModelListActivity templates = templates();
        TestApp.itemClick(page(templates, 0), 2);
        assertEquals(View.VISIBLE, templates.binding.saveLayout.getVisibility());
        signIn(true);
        RxBus.get().post(new UserInfoRefreshEvent());
        Looper.idleUntil(() -> templates.modelVo.getBitmap() != null);
        assertEquals(View.GONE, templates.binding.saveLayout.getVisibility());

        ARouter.getInstance().build("/fc_ai_effect_module/effect_preview_activity").withLong("key_arouter_module_id", 502L)
                .withBoolean("key_arouter_need_vip", true).withString("key_arouter_pic_path", picture(false)).navigation();
        EffectPreviewActivity preview = TestApp.next(EffectPreviewActivity.class);
        assertEquals(View.GONE, preview.findViewById(R.id.mLockLy).getVisibility());
        assertEquals(0, ((ViewGroup) preview.findViewById(R.id.mBannerContanier)).getChildCount());
        preview.findViewById(R.id.mWaterIv).performClick();
        assertEquals(View.GONE, preview.findViewById(R.id.mWaterIv).getVisibility());
    }

    /**
     * The first back press on an applied result opens QuitConfirmDialog, and confirming saves and
     * opens share. The second templates screen finishes on back at once, because the ask-once flag
     * reset in setUp is now used up.
     */
    @Test
    public void leavingAnUnsavedResultAsksOnceToSave() {
        HandleModelListActivity templates = templates();
        applied(templates);
        templates.findViewById(R.id.mBackLy).performClick();
        QuitConfirmDialog ask = (QuitConfirmDialog) ShadowDialog.getLatestDialog();
        // The confirm button's listener is attached after the dialog appears, so the click waits
        // for it.
        Looper.idleUntil(() -> ask.findViewById(R.id.mConfirmTv).hasOnClickListeners());
        ask.findViewById(R.id.mConfirmTv).performClick();
        Looper.idleUntil(templates::isFinishing);
        TestApp.next(ShareEffectActivity.class);
        HandleModelListActivity again = templates();
        applied(again);
        again.findViewById(R.id.mBackLy).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * The banner screen shows 2 banners. Choosing a picture while signed out starts LoginActivity.
     * After signIn and a NameHolder carrying pageTag, the gallery starts with BANNER_1_1_0's code
     * as its effect intent.
     */
    @Test
    public void aiBannerShowsItsBannersAndOpensTheGalleryForTheTemplatesAfterLogin() {
        ARouter.getInstance().build("/fc_ai_effect_module/arouter_ai_banner_activity").navigation();
        AiBannerActivity banner = TestApp.next(AiBannerActivity.class);
        Looper.idleUntil(() -> banner.binding.banner.getAdapter() != null);
        assertEquals(2, banner.binding.banner.getRealCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        banner.findViewById(R.id.mChoosePicTv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        signIn(false);
        RxBus.get().post(new NameHolder(banner.pageTag));
        Intent gallery = TestApp.awaitStarted();
        assertEquals("com.bellezo.fc_ai_effect_module.activity.ChoosePicturesActivity", gallery.getComponent().getClassName());
        assertEquals(HomeEffectType.BANNER_1_1_0.getCode(), gallery.getIntExtra("key_arouter_effect_intent", 0));
    }

    /** Main's middle tab opens the gallery for make-up; its picture comes back through the crop. */
    private OneKeyMakeUpActivity makeUp(boolean plain) {
        // A non-member login and the storage permissions come before the main screen, and the
        // first launch is marked as done before it is built.
        signIn(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppStore.setFirstLaunch(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.make_up_radio)).setChecked(true);
        Intent gallery = TestApp.awaitStarted();
        // VIP screens may start before the gallery, so intents whose class ends in VipActivity are
        // skipped until another one arrives.
        while (gallery.getComponent().getClassName().endsWith("VipActivity")) {
            gallery = TestApp.awaitStarted();
        }
        int effect = gallery.getIntExtra("key_arouter_effect_intent", 0);
        assertEquals(HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode(), effect);
        FcPictureCropActivity crop = crop(effect, 0L, picture(plain));
        cropNext(crop);
        OneKeyMakeUpActivity makeUp = TestApp.next(OneKeyMakeUpActivity.class);
        // The crop's next step leaves a face bitmap in BitmapUtils for the make-up screen.
        assertNotNull(BitmapUtils.getInstance().getFaceBitmap());
        // Three looks must be loaded, because the tests click positions 0 to 2.
        Looper.idleUntil(() -> makeUp.adapter.getItemCount() == 3);
        return makeUp;
    }

    /** A recommended combo chosen (as the recommend grid does), its picture cropped and uploaded. */
    private EffectPreviewActivity combo(long id, boolean memberOnly) {
        // The combination is set on AccountManager before the crop. Its id and hasVip must come
        // back as the upload screen's moduleId and the preview's needVip.
        ModelCombinationVo combination = new ModelCombinationVo();
        combination.setModelCombinationId(id);
        combination.setHasVip(memberOnly);
        AccountManager.getInstance().setSelectedModel(combination);
        FcPictureCropActivity crop = crop(HomeEffectType.HOME_EFFECT.getCode(), id, picture(false));
        cropNext(crop);
        ChoosePicPreviewActivity upload = TestApp.next(ChoosePicPreviewActivity.class);
        assertEquals(id, upload.moduleId);
        upload.findViewById(R.id.mUploadTv).performClick();
        EffectPreviewActivity preview = TestApp.awaitNext(EffectPreviewActivity.class);
        assertEquals(memberOnly, preview.needVip);
        return preview;
    }

    /** The VIP check opened: its left side plays the reward video. */
    private static void watchAd() {
        CheckVipActivity check = TestApp.next(CheckVipActivity.class);
        // Cancel is clicked only once adLoaded is set. On this screen it plays the reward video,
        // after which the screen finishes.
        Looper.idleUntil(() -> check.adLoaded);
        check.binding.cancelTv.performClick();
        Looper.idleUntil(check::isFinishing);
    }

    /**
     * The new id is 9000 plus the server's user count, so the first sign-in gets 9000 and
     * identification 13800009000, and the next gets 9001. A member's vipEndTime is now plus
     * 86400000 ms, which is one day, and a non-member's is 0. The user is stored with its token,
     * then autoLogin's first response is saved into AppStore.
     */
    private void signIn(boolean vip) {
        StandInServer.User user = new StandInServer.User();
        user.userId = 9000 + server.users.size();
        user.loginType = 7;
        user.identification = "1380000" + user.userId;
        user.nick = "用户" + user.userId;
        user.vipEndTime = vip ? System.currentTimeMillis() + 86400000L : 0;
        TestApp.storeLogin("token-" + user.userId, user);
        AppStore.setLoginResponse(NetWorkRequest.autoLogin().blockingFirst());
    }

    /**
     * Returns a tab's fragment once its adapter exists and holds items. The fragments list is
     * indexed in tab order.
     */
    private static ImageBackgroundFragment backgrounds(ChangeBackgroudActivity change, int index) {
        ImageBackgroundFragment fragment = (ImageBackgroundFragment) change.fragments.get(index);
        Looper.idleUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    /**
     * Uploads a compressed portrait picture with type 2 and opens the templates route with the
     * returned url, without going through the crop screen.
     */
    private HandleModelListActivity templates() {
        String url = NetWorkRequest.uploadFile(2, "upload_modular_pic_a.jpg", PicCompressor.compress(RuntimeEnvironment.getApplication(), picture(false))).blockingFirst();
        ARouter.getInstance().build("/fc_ai_effect_module/arouter_handle_model_list_activity").withString("key_arouter_pic_url", url).navigation();
        return TestApp.next(HandleModelListActivity.class);
    }

    /**
     * A template counts as applied once modelVo is set and holds its result bitmap.
     */
    private static void applied(HandleModelListActivity templates) {
        Looper.idleUntil(() -> templates.modelVo != null && templates.modelVo.getBitmap() != null);
    }

    /** "Next" on the crop screen once its picture is in. */
    private static void cropNext(FcPictureCropActivity crop) {
        // -1 means no ratio button is checked, so next is clicked only after the loaded picture
        // has chosen a ratio.
        Looper.idleUntil(() -> crop.binding.ratioGroup.getCheckedRadioButtonId() != -1);
        crop.findViewById(R.id.mNextTv).performClick();
        Looper.idleUntil(crop::isFinishing);
    }

    /**
     * Waits until the page at index exists and its adapter is set, because pages are added only as
     * more is clicked.
     */
    private static RecyclerView page(HandleModelListActivity templates, int index) {
        Looper.idleUntil(() -> templates.fragments.size() > index && templates.fragments.get(index).adapter != null);
        return templates.fragments.get(index).recyclerView;
    }

    /**
     * Input is the file uri of path. The output is a cache file named with FC_CROP_PIC and
     * nanoTime, so repeated crops in one test get different names.
     */
    private FcPictureCropActivity crop(int effect, long moduleId, String path) {
        // what the gallery picker passes on
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "FC_CROP_PIC" + System.nanoTime() + ".jpg");
        ARouter.getInstance().build("/fc_ai_effect_module/picture_crop_activity")
                .withParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(path)))
                .withParcelable("com.yalantis.ucrop.OutputUri", Uri.parse(out.getPath()))
                .withString("key_arouter_pic_path", path)
                .withInt("key_arouter_effect_intent", effect)
                .withLong("key_arouter_module_id", moduleId)
                .navigation();
        return TestApp.next(FcPictureCropActivity.class);
    }

    /** A portrait picture on the phone: blue with a yellow square (a "face"), or plain blue. */
    private static String picture(boolean plain) {
        // 64 wide by 80 tall makes the picture portrait.
        Bitmap bitmap = Bitmap.createBitmap(64, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // i runs over 32*40 = 1280 pixels. x = 16 + i % 32 spans 16..47 and y = 20 + i / 32 spans
        // 20..59, which gives a block with margins of 16 and 20. For example, i = 33 paints (17,
        // 21). When plain is true the condition fails at once and nothing is painted.
        for (int i = 0; !plain && i < 32 * 40; i++) {
            bitmap.setPixel(16 + i % 32, 20 + i / 32, Color.YELLOW);
        }
        // nanoTime keeps the file names of separate pictures apart.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // A failed write fails the test as an AssertionError.
            throw new AssertionError(e);
        }
        return file.getPath();
    }
}
