/*
 * Drives the face-swap video flow end to end under Robolectric. Each test builds the Home tab,
 * taps a template to reach ChooseGalbeRioActivity, and opens its GalbeRioDialog. It then supplies
 * a face from history, the gallery or the camera, and follows the screens through processing to
 * the result. setUp gives every test a fresh server from TestApp.reset, a newly registered
 * FakeMediaProvider and a logged-in user, and tearDown shuts the provider. The tests share the
 * app, server and media fields. Every tap and back goes through helpers that idle the looper, so
 * the dialogs and started activities they cause are in place before the next assertion.
 */
package com.bellezo.fc_ai_effect_module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.activity.MainActivity;
import com.bellezo.fachange.fragment.HomeEffectFragment;
import com.bellezo.fachange.fragment.HomeFragment;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.fc_ai_effect_module.activity.CameraActivity;
import com.bellezo.fc_ai_effect_module.activity.ChoosePicturesActivity;
import com.bellezo.fc_ai_effect_module.activity.galberio.ChooseGalbeRioActivity;
import com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioProcessingActivity;
import com.bellezo.fc_ai_effect_module.activity.galberio.GalbeRioResultActivity;
import com.bellezo.fc_ai_effect_module.activity.galberio.PrepareGalbeRioActivity;
import com.bellezo.fc_ai_effect_module.fragment.AllPicFragment;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import app.common.AccountManager;
import app.common.AppStore;
import app.dialog.CaptureDialog;
import app.dialog.GalbeRioDialog;
import app.dialog.GalbeRioFailDialog;
import app.dialog.GalbeRioTipsDialog;
import app.dialog.PortraitDialog;
import app.dialog.VideoDownloadDialog;
import app.holder.CountHolder;
import app.types.HomeEffectType;
import app.ui.dialog.ChoosePicDialog;
import app.ui.dialog.QuitConfirmDialog;
import standin.server.StandInServer;

/**
 * The face-swap video jobs, each from a template on the Home tab, through the pickers, the wait and
 * the result, against the server stand-in and the phone's media store (Robolectric's
 * FakeMediaProvider, filled as a camera app fills it).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSwapTest {

    /**
     * The Robolectric application: its resources give the expected strings, its content resolver
     * reaches the media provider, and its shadow grants permissions and records started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in each setUp; tests read its jobs and files, and set pendingPolls or a user's
     * vipEndTime to steer the answers it gives.
     */
    private StandInServer server;
    /**
     * Registered anew in each setUp; galleryPicture writes rows into it, and the first test reads
     * the saved video back out of it.
     */
    private FakeMediaProvider media;

    @Before
    public void setUp() {
        // Reset comes first and hands back the server; config loading and login then run against
        // that fresh state.
        server = TestApp.reset();
        TestApp.loadConfig();
        // Each test starts as a returning user rather than on a first launch.
        AppStore.setFirstLaunch(false);
        // Registered under MediaStore.AUTHORITY, so queries and inserts on MediaStore URIs through
        // app's resolver land in this provider.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // the gallery's loader keeps the context it was first made with
        LocalMediaPageLoader.setInstanceNull();
        // This login's token is what the VIP test later looks up with server.userByToken.
        TestApp.login("face-swap-user");
    }

    @After
    public void tearDown() {
        // Shutting the provider leaves no rows for the next test, whose setUp registers a new one.
        media.shutdown();
    }

    /**
     * History is empty here, so the face must come from the gallery, which holds one picture with
     * a face.
     */
    @Test
    public void galleryFaceIsCheckedSwappedAndTheVideoSavedWithProgress() throws Exception {
        galleryPicture(true);
        ChooseGalbeRioActivity choose = template(0);
        // The start button is tapped only after the template cover has finished loading.
        Looper.idleUntil(() -> choose.binding.coverProgress.getVisibility() == View.GONE);
        GalbeRioDialog dialog = start(choose);
        // no face used before: nothing to start with
        assertFalse(dialog.binding.confirmText.isEnabled());
        // source opens the picker dialog and takes its gallery entry; the PortraitDialog asserted
        // next shows over the gallery screen.
        ChoosePicturesActivity gallery = source(dialog, R.id.mChoosePicLy, ChoosePicturesActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PortraitDialog);
        // Index 0 is the only picture added, the one with a face.
        PrepareGalbeRioActivity prepare = pick(gallery, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GalbeRioTipsDialog);
        // The face-area path in the intent's model must point at a non-empty file, so the face
        // crop was written before the prepare screen opened.
        assertTrue(new File(face(prepare).getFaceAreaPicPath()).length() > 0);

        tap(prepare.findViewById(R.id.mStartTv));
        GalbeRioProcessingActivity processing = TestApp.awaitNext(GalbeRioProcessingActivity.class);
        // Starting the job closes all three screens that led to it.
        assertTrue(choose.isFinishing() && gallery.isFinishing() && prepare.isFinishing());
        // The face just used is saved at the head of the history list.
        assertEquals(face(prepare).getOriginPicPath(), AppStore.getGalbeRioList().get(0).getOriginPicPath());
        // pending at first: asked again a second later, then done
        GalbeRioResultActivity result = TestApp.awaitNext(GalbeRioResultActivity.class);
        // Jobs are keyed by the handle id the processing screen holds; polls counts status
        // queries, and 2 means exactly one retry before the result.
        StandInServer.Job job = server.jobs.get(processing.handleVo.getHandleId());
        assertEquals(2, job.polls);
        assertTrue(processing.isFinishing());

        // Download is tapped only once the loading label is hidden.
        Looper.idleUntil(() -> result.findViewById(R.id.mLoadingTv).getVisibility() == View.GONE);
        result.findViewById(R.id.mDownloadLy).performClick();
        VideoDownloadDialog progress = (VideoDownloadDialog) ShadowDialog.getLatestDialog();
        // The result screen finishes after saving; the progress dialog captured before it must
        // then read the 100 percent string.
        Looper.idleUntil(result::isFinishing);
        assertEquals(app.getString(R.string.video_download_progress, 100), progress.binding.progressTv.getText().toString());
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // the gallery now holds the video the server made
        try (Cursor saved = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            // The stored file's name is the text after the last '/' of resultUrl, e.g.
            // ".../out/v1.mp4" gives "v1.mp4", the key into server.files.
            String name = job.resultUrl.substring(job.resultUrl.lastIndexOf('/') + 1);
            assertArrayEquals(server.files.get(name), Files.readAllBytes(new File(saved.getString(0)).toPath()));
        }
    }

    /**
     * Two faces go into history, older first; position 1 turns out to be older, so the dialog
     * lists the most recently added face first.
     */
    @Test
    public void aLastUsedFaceStartsAtOnceAndTheResultIsShared() throws Exception {
        GalbeRioLocalModel older = face("older");
        GalbeRioLocalModel last = face("last");
        AppStore.addGalbeRioHistory(older);
        AppStore.addGalbeRioHistory(last);
        GalbeRioDialog dialog = start(template(0));
        assertEquals(2, dialog.adapter.getData().size());
        dialog.adapter.setSelectedPosition(1);
        tap(dialog.binding.confirmText);
        GalbeRioProcessingActivity processing = TestApp.awaitNext(GalbeRioProcessingActivity.class);
        assertEquals(older.getFaceAreaPicPath(), processing.picPath);
        // Reusing an older face moves it to the head of the history list.
        assertEquals(older.getOriginPicPath(), AppStore.getGalbeRioList().get(0).getOriginPicPath());

        GalbeRioResultActivity result = TestApp.awaitNext(GalbeRioResultActivity.class);
        // first play: the app asks for a rating
        assertEquals("com.bellezo.fachange.activity.EvaluationActivity", TestApp.awaitStarted().getComponent().getClassName());
        tap(result.findViewById(R.id.mShareTv));
        // awaitStarted returns the next started intent without building that activity, so the
        // share screen itself never runs.
        Intent share = TestApp.awaitStarted();
        assertEquals("com.bellezo.thrid_operate_sdk.activity.ShareEffectActivity", share.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(HomeEffectType.FACE_SWAP_VIDEO.getCode(), share.getIntExtra("key_arouter_effect_intent", 0));
        assertTrue(new File(share.getStringExtra("key_arouter_video_path")).length() > 0);
        // Sharing leaves the result screen open.
        assertFalse(result.isFinishing());
        // back: leave without saving again
        back(result);
        // labelled fails unless exactly one view in the dialog carries this label.
        tap(labelled(ShadowDialog.getLatestDialog(), "直接退出"));
        assertTrue(result.isFinishing());
    }

    /**
     * Grants camera and audio first, so the camera screen opens without a permission prompt.
     */
    @Test
    public void theCameraShowsItsTipAndItsPictureGoesToTheFaceCheck() throws Exception {
        // allowed when the camera asks
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GalbeRioDialog dialog = start(template(0));
        CameraActivity camera = source(dialog, R.id.mCaptureLy, CameraActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CaptureDialog);
        // The camera screen carries the face-swap effect code it was opened with.
        assertEquals(HomeEffectType.FACE_SWAP_VIDEO.getCode(), camera.effectIntent);
        // Robolectric's camera hands back no picture: the file a capture is saved to goes on
        camera.picPath = face("capture").getOriginPicPath();
        // Called directly with the path, as a finished capture would be, which hands the picture
        // on to the face check.
        camera.routeSelectedPicture(camera.picPath);
        PrepareGalbeRioActivity prepare = TestApp.awaitNext(PrepareGalbeRioActivity.class);
        assertEquals(camera.picPath, face(prepare).getOriginPicPath());
        // the gallery icon swaps the camera for the gallery
        tap(camera.findViewById(R.id.mChoosePicIv));
        assertTrue(camera.isFinishing());
        // getNextStartedActivity reads the queued intent without launching the gallery; the checks
        // below show the effect code is passed along.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoosePicturesActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(HomeEffectType.FACE_SWAP_VIDEO.getCode(), gallery.getIntExtra("key_arouter_effect_intent", 0));
    }

    /**
     * template(1) is the VIP template; the user starts without VIP, so each entry point opens the
     * VIP page with its own pay source: 52 from the dialog's confirm, 4 from the prepare screen's
     * start.
     */
    @Test
    public void vipTemplatesSendOtherUsersToTheVipPageAndGoOnOncePaid() throws Exception {
        galleryPicture(true);
        AppStore.addGalbeRioHistory(face("last"));
        ChooseGalbeRioActivity choose = template(1);
        GalbeRioDialog dialog = start(choose);
        tap(dialog.binding.confirmText);
        assertVipPage(52);
        ChoosePicturesActivity gallery = source(dialog, R.id.mChoosePicLy, ChoosePicturesActivity.class);
        PrepareGalbeRioActivity prepare = pick(gallery, 0);
        tap(prepare.findViewById(R.id.mStartTv));
        assertVipPage(4);
        // paid (the server takes VIP-only jobs from VIP users alone): the VIP page tells the
        // template screen, which starts the job
        server.userByToken(AppStore.getLoginResponse().getUserTokenVo().getToken()).vipEndTime = System.currentTimeMillis() + 86400000L;
        // The 52 matches the pay source of the dialog's confirm path; both awaits below show the
        // job runs through to its result.
        RxBus.get().post(new CountHolder(52));
        TestApp.awaitNext(GalbeRioProcessingActivity.class);
        TestApp.awaitNext(GalbeRioResultActivity.class);
    }

    @Test
    public void quittingTheWaitAsksFirst() throws Exception {
        AppStore.addGalbeRioHistory(face("last"));
        // 1000 pending answers keep the job unfinished, so the processing screen stays up for the
        // whole test.
        server.pendingPolls = 1000;
        ChooseGalbeRioActivity choose = template(0);
        tap(start(choose).binding.confirmText);
        // Built through a controller from the started intent, so the test can take it through
        // pause, stop and destroy at the end.
        ActivityController<GalbeRioProcessingActivity> waiting = Robolectric.buildActivity(GalbeRioProcessingActivity.class,
                TestApp.awaitStarted()).setup();
        GalbeRioProcessingActivity processing = waiting.get();
        back(processing);
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitConfirmDialog);
        // The first choice dismisses the dialog and keeps the screen.
        tap(labelled(quit, "继续等待"));
        assertFalse(processing.isFinishing());
        // The second back shows the same QuitConfirmDialog instance again, which is why quit is
        // reused below.
        back(processing);
        tap(labelled(quit, "确定退出"));
        // Quitting closes the processing screen and the template screen behind it.
        assertTrue(processing.isFinishing() && choose.isFinishing());
        // gone: it asks no more
        waiting.pause().stop().destroy();
    }

    /**
     * The gallery holds two pictures, one with a face and one without; three failures follow in
     * turn on the same gallery screen.
     */
    @Test
    public void aPictureWithoutAFaceAFailedSubmitAndAFailedWaitAreTold() throws Exception {
        String face = galleryPicture(true);
        String plain = galleryPicture(false);
        GalbeRioDialog dialog = start(template(0));
        ChoosePicturesActivity gallery = source(dialog, R.id.mChoosePicLy, ChoosePicturesActivity.class);
        // indexOf resolves each path to its gallery position, because the test does not fix the
        // order the gallery lists them in.
        tapItem(gallery, indexOf(gallery, plain));
        Looper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GalbeRioFailDialog);
        assertEquals("未检测到人脸，请换一张正脸照片", failText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mKnownTv));
        // Dismissing the no-face dialog leaves the gallery open to choose again.
        assertFalse(gallery.isFinishing());

        // the template was withdrawn meanwhile
        PrepareGalbeRioActivity prepare = pick(gallery, indexOf(gallery, face));
        // The id is changed on the template object the prepare screen submits; the server's
        // refusal comes back as the dialog text checked next.
        AccountManager.getInstance().getGalbeRioVo().setFaceWapId(999);
        tap(prepare.findViewById(R.id.mStartTv));
        Looper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GalbeRioFailDialog && "模板不存在".equals(failText()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mKnownTv));
        // Dismissing this failure closes the prepare screen.
        assertTrue(prepare.isFinishing());

        // the job is lost on the server while the app waits
        AccountManager.getInstance().getGalbeRioVo().setFaceWapId(101);
        tap(pick(gallery, indexOf(gallery, face)).findViewById(R.id.mStartTv));
        // Waits only until the processing intent is queued, not built, so the jobs can be cleared
        // before its first status query.
        Looper.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        server.jobs.clear();
        // next builds the queued screen now; its first query finds no job, so it finishes and
        // shows the toast checked below.
        GalbeRioProcessingActivity processing = TestApp.next(GalbeRioProcessingActivity.class);
        Looper.idleUntil(processing::isFinishing);
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the gallery directly through ARouter with a non-face-swap effect code, so a tapped
     * picture goes to the crop screen.
     */
    @Test
    public void theGalleryPagesBySixtyAndOtherEffectsGoToTheCrop() {
        // 61 pictures is one more than a 60-item page, so the second page returns exactly one.
        for (int i = 0; i < 61; i++) {
            galleryPicture(true);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/fc_ai_effect_module/choose_picture_activity")
                .withInt("key_arouter_effect_intent", HomeEffectType.BANNER_1_1_0.getCode()).navigation();
        ChoosePicturesActivity gallery = TestApp.next(ChoosePicturesActivity.class);
        AllPicFragment page = TestApp.fragment(gallery.getSupportFragmentManager(), AllPicFragment.class);
        // After the first page of 60, status Complete means the list may still load more.
        Looper.idleUntil(() -> page.adapter.getData().size() == 60);
        assertEquals(LoadMoreStatus.Complete, page.adapter.getLoadMoreModule().getLoadMoreStatus());
        // scrolled to the end (the row after the pictures): the next page, then the end of the list
        page.recyclerView.scrollToPosition(60);
        Looper.idleUntil(() -> page.adapter.getData().size() == 61);
        // Scrolling past the 61st picture asks once more; nothing comes back, so the status
        // becomes End.
        page.recyclerView.scrollToPosition(61);
        Looper.idleUntil(() -> page.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(61, page.adapter.getData().size());
        page.recyclerView.scrollToPosition(5);
        tapItem(gallery, 5);
        Intent crop = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bellezo.fc_ai_effect_module.activity.FcPictureCropActivity", crop.getComponent().getClassName());
        // The crop screen receives the real path of the tapped picture.
        assertEquals(page.adapter.getItem(5).getRealPath(), crop.getStringExtra("key_arouter_pic_path"));
    }

    /**
     * Checks the next started intent is the VIP page with the given pay source and the face-swap
     * effect code; a missing extra reads as 0 and fails.
     */
    private void assertVipPage(int paySource) {
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bellezo.thrid_operate_sdk.activity.HomeVipActivity", vip.getComponent().getClassName());
        assertEquals(paySource, vip.getIntExtra("key_arouter_paysource", 0));
        assertEquals(HomeEffectType.FACE_SWAP_VIDEO.getCode(), vip.getIntExtra("key_arouter_effect_intent", 0));
    }

    /**
     * Reads the face model the prepare screen was started with, from its intent's serializable
     * extra.
     */
    private static GalbeRioLocalModel face(PrepareGalbeRioActivity prepare) {
        return (GalbeRioLocalModel) prepare.getIntent().getSerializableExtra("key_face_swap_model");
    }

    /**
     * Reads the message text of whatever dialog was shown last.
     */
    private static String failText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mContentTv)).getText().toString();
    }

    /**
     * Sends the back key-down straight to onKeyDown, then ends with the same idle call that tap
     * uses.
     */
    private static void back(Activity screen) {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Looper.idleUntil(() -> true);
    }

    /**
     * The same idle call follows every click, so dialogs and started activities caused by the tap
     * are in place for the next line.
     */
    private static void tap(View view) {
        view.performClick();
        Looper.idleUntil(() -> true);
    }

    /** The one view of the dialog whose text is that label. */
    private static View labelled(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches views whose text only contains the label, so only views
        // with exactly that text are kept.
        found.removeIf(view -> !label.equals(((TextView) view).getText().toString()));
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** The Home tab as a logged-in user sees it; the template at that place is tapped. */
    private ChooseGalbeRioActivity template(int position) {
        // A fresh MainActivity is built on each call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = TestApp.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        Looper.idleUntil(() -> home.getChildFragmentManager().getFragments().size() > 0);
        HomeEffectFragment first = TestApp.fragment(home.getChildFragmentManager(), HomeEffectFragment.class);
        // Waits for all 4 templates, so position must be 0 to 3.
        Looper.idleUntil(() -> first.adapter.getData().size() == 4);
        // Clears starts queued by MainActivity, so next returns the template screen opened by the
        // click.
        shadowOf(app).clearNextStartedActivities();
        // The item click is called directly with a null view; only the position chooses the
        // template.
        first.onItemClick(first.adapter, null, position);
        return TestApp.next(ChooseGalbeRioActivity.class);
    }

    /**
     * Taps the template screen's start button and returns the dialog it shows.
     */
    private static GalbeRioDialog start(ChooseGalbeRioActivity choose) {
        tap(choose.findViewById(R.id.mStartCreateTv));
        return (GalbeRioDialog) ShadowDialog.getLatestDialog();
    }

    /** Adds a face through the dialog's picker (gallery or camera), the storage permission allowed. */
    private <T extends Activity> T source(GalbeRioDialog dialog, int choice, Class<T> screen) {
        // The first image slot opens the ChoosePicDialog; choice is the id of its gallery or
        // camera entry.
        tap(dialog.binding.firstImage);
        ChoosePicDialog source = (ChoosePicDialog) ShadowDialog.getLatestDialog();
        // Granted before the choice is tapped, so the storage check passes and the chosen screen
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(source.findViewById(choice));
        return TestApp.next(screen);
    }

    /**
     * Taps the gallery item and waits until the prepare screen, reached only after a face is
     * found, is started.
     */
    private PrepareGalbeRioActivity pick(ChoosePicturesActivity gallery, int position) {
        tapItem(gallery, position);
        return TestApp.awaitNext(PrepareGalbeRioActivity.class);
    }

    /**
     * Assumes exactly two pictures: any path not at index 0 gives 1.
     */
    private static int indexOf(ChoosePicturesActivity gallery, String path) {
        AllPicFragment page = TestApp.fragment(gallery.getSupportFragmentManager(), AllPicFragment.class);
        Looper.idleUntil(() -> page.adapter.getData().size() == 2);
        return page.adapter.getData().get(0).getRealPath().equals(path) ? 0 : 1;
    }

    /**
     * Waits until the recycler view has bound that position, since its layout runs through the
     * looper.
     */
    private static void tapItem(ChoosePicturesActivity gallery, int position) {
        AllPicFragment page = TestApp.fragment(gallery.getSupportFragmentManager(), AllPicFragment.class);
        Looper.idleUntil(() -> page.recyclerView.findViewHolderForAdapterPosition(position) != null);
        tap(page.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A picture as a phone takes it (over the gallery's 1 KB floor): a face is a light square. */
    private static Bitmap picture(boolean face) {
        Bitmap bitmap = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        if (face) {
            Paint paint = new Paint();
            paint.setColor(Color.YELLOW);
            new Canvas(bitmap).drawRect(80, 100, 160, 200, paint);
        }
        return bitmap;
    }

    /** A face used before: its picture and the face area cut from it, as files. */
    private GalbeRioLocalModel face(String name) throws Exception {
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            picture(true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GalbeRioLocalModel model = new GalbeRioLocalModel();
        model.setOriginPicPath(file.getPath());
        model.setRectFacePicPath(file.getPath());
        model.setFaceAreaPicPath(file.getPath());
        return model;
    }

    /** A picture put in the gallery as a camera app would: a row in the media store and its file. */
    private String galleryPicture(boolean face) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture(face).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        // nanoTime keeps display names distinct even across the 61 rapid inserts of the paging
        // test.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.nanoTime() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // SIZE is taken from the encoded bytes, so it matches the file written below.
        values.put(MediaStore.MediaColumns.SIZE, jpeg.size());
        values.put(MediaStore.MediaColumns.WIDTH, 240);
        values.put(MediaStore.MediaColumns.HEIGHT, 300);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(jpeg.toByteArray());
        } catch (java.io.IOException e) {
            // A failed write fails the test at once instead of leaving an empty row.
            throw new AssertionError(e);
        }
        // what the media scanner fills in
        ContentValues scanned = new ContentValues();
        // MEDIA_TYPE is set in a separate update after the file is written, and marks the row as
        // an image.
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        resolver.update(uri, scanned, null, null);
        // The DATA path read back is the one tests compare with the gallery's getRealPath.
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            return row.getString(0);
        }
    }
}
