/*
 * Robolectric tests of the comic-video flow: gallery chooser, camera recorder, trimming,
 * synthesis, and the result screen that saves and shares. Screens are opened through ARouter
 * routes, and TestApp.next builds whichever activity the intent names. Media is faked by writing
 * clip() bytes to files and registering durations, sizes, frames and tracks for those paths with
 * Robolectric's media shadows. The test server's pendingPolls decides how long synthesis stays
 * pending. Its jobs and files maps are read back to check what the screens uploaded and fetched.
 */
package com.bellezo.fc_ai_effect_module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.fc_ai_effect_module.activity.ChooseVideoActivity;
import com.bellezo.fc_ai_effect_module.activity.RecordVideoActivity;
import com.bellezo.fc_ai_effect_module.activity.VideoEffectActivity;
import com.bellezo.fc_ai_effect_module.activity.VideoPreviewActivity;
import com.bellezo.fc_ai_effect_module.activity.VideoProcessActivity;
import com.bellezo.fc_ai_effect_module.views.RecordLayout;
import com.bellezo.fc_ai_effect_module.views.video.RangeSeekBar;
import com.bellezo.thrid_operate_sdk.activity.HomeVipActivity;
import com.bellezo.thrid_operate_sdk.activity.ShareEffectActivity;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;
import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import app.common.BitmapUtils;
import app.dialog.PortraitVideoDialog;
import app.holder.IdLabelPair;
import app.types.ShareChannel;
import standin.server.StandInServer;

/**
 * The comic-video jobs through their screens: choose or record a clip, trim it, synthesis on the
 * server stand-in, watch, save and share. Clips are small files the test writes; Robolectric's
 * media shadows answer their length, frames and samples, and its media provider is the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicVideoTest {

    /**
     * Route prefix shared by every screen of this module.
     */
    private static final String G = "/fc_ai_effect_module/";
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        // The returned server is kept for reading jobs and files and for setting pendingPolls.
        server = TestApp.reset();
        TestApp.loadConfig();
        app = RuntimeEnvironment.getApplication();
        // Registers FakeMediaProvider under the MediaStore authority, so gallery inserts, writes
        // and queries through the content resolver reach it.
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(media);
        // the loader keeps the first context it was given (an earlier test's app)
        LocalMediaPageLoader.setInstanceNull();
    }

    @Test
    public void chooseVideo() throws Exception {
        // clips in the gallery, as a camera app leaves them: the oldest comes last, on page 2
        galleryVideo("holiday.mp4", 6000L);
        // 43 clips in all. Clip 0, inserted second, lasts 59.6 s; the holiday clip, inserted
        // first, ends up last. Counting the entry at position 0 that opens the recorder, the list
        // reaches 44, and the first page stops at 41.
        for (int i = 0; i < 42; i++) {
            galleryVideo("clip" + i + ".mp4", i == 0 ? 59600L : 3000L);
        }

        ChooseVideoActivity chooser = open(G + "choose_video_activity", ChooseVideoActivity.class);
        // The chooser shows this dialog on opening; it is dismissed before any tile is used.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PortraitVideoDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Looper.idleUntil(() -> chooser.adapter.getData().size() == 41 && tile(chooser, 0) != null);
        tile(chooser, 0).performClick();
        assertNotNull(TestApp.next(RecordVideoActivity.class));
        // scrolled to the end, the next page comes in
        Looper.idleUntil(() -> {
            // The scroll sits inside the condition, so it is repeated on every pass and reaches
            // the new last row as pages arrive.
            chooser.binding.b.scrollToPosition(chooser.adapter.getItemCount() - 1);
            return chooser.adapter.getData().size() == 44 && tile(chooser, 43) != null;
        });
        // The holiday clip, 6000 ms, at position 43.
        assertEquals("00:06", ((TextView) tile(chooser, 43).findViewById(R.id.mTimeTv)).getText().toString());
        // 59.6 s rounds up to a whole minute
        assertEquals("01:00", ((TextView) tile(chooser, 42).findViewById(R.id.mTimeTv)).getText().toString());
        tile(chooser, 43).performClick();
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), trim.getComponent().getClassName());
        // The trim screen receives the gallery duration, and its path points to a file holding
        // exactly the bytes written to the gallery.
        assertEquals(6000L, trim.getLongExtra("key_arouter_video_time", 0));
        assertArrayEquals(clip(), Files.readAllBytes(new File(trim.getStringExtra("key_arouter_video_path")).toPath()));
    }

    @Test
    public void recordSixSeconds() {
        // Robolectric's camera: one back camera with a recording profile
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // One back camera and one recording profile for camera 0, enough for the camera view to
        // open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamcorderProfile.addProfile(0, 0, ShadowCamcorderProfile.createProfile(6000, 0, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        RecordVideoActivity record = open(G + "record_video_activity", RecordVideoActivity.class);
        // Recording is started only once the camera is open.
        Looper.idleUntil(() -> record.binding.cameraView.isOpened());
        RecordLayout layout = record.binding.recordLayout;

        layout.recordImage.performClick();
        assertEquals(View.VISIBLE, layout.recordingButton.getVisibility());
        // idleUntil moves the looper clock on by 10 ms a pass, so uptime measures looper time, and
        // the wait must span at least 6000 ms of it.
        long start = SystemClock.uptimeMillis();
        // after 6 s on the ring: record again or confirm
        Looper.idleUntil(() -> layout.animatLayout.getVisibility() == View.VISIBLE);
        assertTrue(SystemClock.uptimeMillis() - start >= 6000);
        assertEquals(View.GONE, layout.recordingButton.getVisibility());
        // "Again" goes back to the start layout and hides the confirm and retry pair.
        layout.againLayout.performClick();
        Looper.idleUntil(() -> layout.startRecordLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, layout.animatLayout.getVisibility());

        layout.recordImage.performClick();
        Looper.idleUntil(() -> layout.animatLayout.getVisibility() == View.VISIBLE);
        // Confirming starts the trim screen with 6000 ms and finishes the recorder.
        layout.confirmLayout.performClick();
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(6000L, trim.getLongExtra("key_arouter_video_time", 0));
        assertTrue(record.isFinishing());
    }

    @Test
    public void trimToTheAllowedWindow() throws Exception {
        TestApp.login("video-user");
        // The file reports 12000 ms, 64 by 80, with a frame each second.
        String path = video("long.mp4", 12000);
        VideoPreviewActivity trim = trim(path, 12000);
        RangeSeekBar bar = trim.rangeSeekBar;
        // a 12 s clip: a 6 s window over a strip of 12 thumbnails
        assertEquals(6000L, bar.absoluteMaxValue);
        // One thumbnail per second of clip: 12.
        Looper.idleUntil(() -> trim.thumbAdapter.getData().size() == 12);
        // the left handle dragged onto the right one stops 1 s before it
        drag(bar, 1, bar.getWidth() - 1);
        assertEquals(5000L, trim.leftProgress);
        assertEquals(6000L, trim.rightProgress);
        // the strip scrolled by three thumbnails moves the window on by 3 s
        trim.binding.recyclerView.scrollBy(3 * trim.thumbAdapter.thumbWidth, 0);
        assertEquals(8000, trim.leftProgress, 1);
        assertEquals(9000, trim.rightProgress, 1);
        // scrolled back to the start, the window is the bar's own again
        trim.binding.recyclerView.scrollBy(-3 * trim.thumbAdapter.thumbWidth, 0);
        assertEquals(5000L, trim.leftProgress);
        assertEquals(6000L, trim.rightProgress);

        // Confirming the trim writes a new cut file and finishes the screen. The processing screen
        // gets its path and the 64 by 80 size from the metadata registered in video().
        trim.titleBar.endTextView.performClick();
        Looper.idleUntil(trim::isFinishing);
        Intent process = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoProcessActivity.class.getName(), process.getComponent().getClassName());
        File cut = new File(process.getStringExtra("key_arouter_video_path"));
        assertNotEquals(path, cut.getPath());
        // the cut holds the clip's samples (this host gives every sample the time 0)
        assertArrayEquals(samples(), Files.readAllBytes(cut.toPath()));
        assertEquals(64, process.getIntExtra("key_arouter_video_width", 0));
        assertEquals(80, process.getIntExtra("key_arouter_video_height", 0));
    }

    @Test
    public void trimWindowLimits() {
        TestApp.login("video-user");
        // shorter than the window: the whole clip, one thumbnail a second, no cut when kept whole
        String path = video("short.mp4", 4000);
        VideoPreviewActivity trim = trim(path, 4000);
        assertEquals(4000L, trim.rangeSeekBar.absoluteMaxValue);
        assertEquals(4000L, trim.rightProgress);
        Looper.idleUntil(() -> trim.thumbAdapter.getData().size() == 4);
        trim.titleBar.endTextView.performClick();
        // Kept whole, the clip goes on by its own path, with no cut file made.
        assertEquals(path, shadowOf(app).getNextStartedActivity().getStringExtra("key_arouter_video_path"));

        // shorter than a second: one thumbnail
        VideoPreviewActivity blink = trim(video("blink.mp4", 300), 300);
        // 300 ms: video() registers just the frame at 0, and the window's maximum comes out as 0.
        Looper.idleUntil(() -> blink.thumbAdapter.getData().size() == 1);
        assertEquals(0L, blink.rangeSeekBar.absoluteMaxValue);

        // a file the phone can't read: the screen says so and closes
        File broken = new File(app.getCacheDir(), "broken.mp4");
        ARouter.getInstance().build(G + "video_prevideo_activity")
                .withLong("key_arouter_video_time", 4000).withString("key_arouter_video_path", broken.getPath()).navigation();
        VideoPreviewActivity unreadable = TestApp.next(VideoPreviewActivity.class);
        Looper.idleUntil(unreadable::isFinishing);
        assertEquals("视频裁剪失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestsGoToTheVipCentreFirst() {
        // No login in this test, so confirming the trim leads to the VIP centre with the
        // processing route as the step to resume.
        String path = video("clip.mp4", 4000);
        VideoPreviewActivity trim = trim(path, 4000);
        trim.titleBar.endTextView.performClick();
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(G + "video_process_activity", vip.getStringExtra("key_login_intent_arouter"));
        Robolectric.buildActivity(HomeVipActivity.class, vip).setup();

        // paid (the pay SDK's answer): the centre carries on to the synthesis with the clip
        RxBus.get().post(new IdLabelPair(0, "ok"));
        Looper.idleUntil(() -> true);
        Intent process = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoProcessActivity.class.getName(), process.getComponent().getClassName());
        assertEquals(path, process.getStringExtra("key_arouter_video_path"));
        assertEquals(64, process.getIntExtra("key_arouter_video_width", 0));
        assertEquals(80, process.getIntExtra("key_arouter_video_height", 0));
    }

    @Test
    public void synthesisPollsUntilTheVideoIsReady() throws Exception {
        TestApp.login("video-user");
        // With two pending answers queued, the job must be polled three times before its URL
        // reaches the effect screen.
        server.pendingPolls = 2;
        VideoProcessActivity process = process(video("cut.mp4", 4000));
        Looper.idleUntil(() -> process.binding.waitTv.getVisibility() == View.VISIBLE);
        assertEquals("整个过程预计需要5s，请你耐心等待", process.binding.waitTv.getText().toString());
        Looper.idleUntil(process::isFinishing);

        Intent effect = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoEffectActivity.class.getName(), effect.getComponent().getClassName());
        String url = effect.getStringExtra("key_arouter_video_url");
        StandInServer.Job job = server.jobs.values().stream().filter(j -> j.resultUrl.equals(url)).findFirst().get();
        assertEquals(3, job.polls);
        // the comic video is made from the upload
        byte[] result = server.files.get(url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(clip(), java.util.Arrays.copyOf(result, clip().length));
    }

    @Test
    public void aLostJobOrAnOversizedClipEndsTheWait() throws Exception {
        TestApp.login("video-user");
        // Synthesis never finishes on its own; removing the largest job key while the wait text
        // shows makes the next poll fail.
        server.pendingPolls = Integer.MAX_VALUE;
        VideoProcessActivity process = process(video("cut.mp4", 4000));
        Looper.idleUntil(() -> process.binding.waitTv.getVisibility() == View.VISIBLE);
        server.jobs.remove(java.util.Collections.max(server.jobs.keySet()));
        Looper.idleUntil(process::isFinishing);
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());

        int jobs = server.jobs.size();
        File big = new File(app.getCacheDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 10 << 20 is 10 MiB. The screen refuses the file at once, and the job count shows
            // nothing was uploaded.
            file.setLength(10 << 20);
        }
        VideoProcessActivity rejected = process(big.getPath());
        assertTrue(rejected.isFinishing());
        assertEquals(app.getString(R.string.video_too_large_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(jobs, server.jobs.size());
    }

    @Test
    public void watchSaveAndShare() throws Exception {
        TestApp.login("video-user");
        // a finished comic video on the server
        HandleVo handle = NetWorkRequest.webRenviNix_v1(video("cut.mp4", 4000), 64, 80, 1).blockingFirst();
        // pendingPolls of 0 makes the result call answer with the URL straight away.
        server.pendingPolls = 0;
        String url = NetWorkRequest.renviNixResult(handle.getHandleId()).blockingFirst();
        // The player's cache path for the URL: the MD5-named file in videocache's individual cache
        // directory. A magenta frame registered there lets the saved cover frame be checked.
        String cached = new File(StorageUtils.getIndividualCacheDirectory(app), new Md5FileNameGenerator().generate(url)).getPath();
        ShadowMediaMetadataRetriever.addMetadata(cached, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(cached, 0, frame(Color.MAGENTA));

        ARouter.getInstance().build(G + "video_effect_activity").withString("key_arouter_video_url", url).navigation();
        VideoEffectActivity effect = TestApp.next(VideoEffectActivity.class);
        effect.binding.saveText.performClick();
        // saved once the player has the whole file
        Looper.idleUntil(effect::isFinishing);
        assertEquals(Color.MAGENTA, BitmapUtils.getInstance().resultBitmap.getPixel(0, 0));
        Intent share = shadowOf(app).getNextStartedActivity();
        // Other activities may be started while saving; intents are skipped until the share
        // screen's.
        while (!ShareEffectActivity.class.getName().equals(share.getComponent().getClassName())) {
            share = shadowOf(app).getNextStartedActivity();
        }
        String saved = share.getStringExtra("key_arouter_video_path");
        // The saved file must appear in the fake gallery as exactly one row, matched on its DATA
        // path.
        try (Cursor gallery = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.MediaColumns.DATA + "=?", new String[]{saved}, null)) {
            assertEquals(1, gallery.getCount());
        }
        assertArrayEquals(server.files.get(url.substring(url.lastIndexOf('/') + 1)), Files.readAllBytes(new File(saved).toPath()));

        ShareEffectActivity sharing = Robolectric.buildActivity(ShareEffectActivity.class, share).setup().get();
        // Sharing to TIKTOK starts an intent whose douyin_error_code extra is read as 0.
        sharing.shareTo(ShareChannel.TIKTOK);
        Intent douyin = shadowOf(app).getNextStartedActivity();
        assertEquals(0, douyin.getIntExtra("douyin_error_code", -1));
    }

    /**
     * Answers null while the row at that position is not bound, so it can sit inside looper wait
     * conditions.
     */
    private static View tile(ChooseVideoActivity chooser, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = chooser.binding.b.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A clip of that length in the gallery's Movies folder. */
    private void galleryVideo(String name, long durationMs) throws Exception {
        // Inserts the row, writes the clip bytes through the provider, then sets the media type in
        // a separate update.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        values.put(MediaStore.Video.VideoColumns.DURATION, durationMs);
        values.put(MediaStore.MediaColumns.SIZE, clip().length);
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(clip());
        }
        // the real provider derives the media type from the file; Robolectric's leaves it to us
        ContentValues type = new ContentValues();
        type.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        app.getContentResolver().update(uri, type, null, null);
    }

    /** The test clip: an MP4 file-type box and 2 KiB of samples. */
    private static byte[] clip() {
        // 16 + 8 + 2048 = 2072 bytes. The second box's size field counts its own 8-byte header
        // plus the 2048 sample bytes.
        byte[] ftyp = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        ByteBuffer out = ByteBuffer.allocate(ftyp.length + 8 + 2048).put(ftyp).putInt(8 + 2048).put(new byte[]{'m', 'd', 'a', 't'});
        return out.put(samples()).array();
    }

    private static byte[] samples() {
        byte[] samples = new byte[2048];
        for (int i = 0; i < samples.length; i++) {
            // Each byte is i * 7 cut to 8 bits, for example i = 40 gives 280, stored as 24. A
            // shifted or truncated copy therefore does not match.
            samples[i] = (byte) (i * 7);
        }
        return samples;
    }

    /** A clip in the app's cache that the phone's media classes can read: length, size, frames, samples. */
    private String video(String name, long durationMs) {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(clip());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "80");
        // Frame times are in microseconds, one frame per second from 0. Hues of 0, 280, 200 and so
        // on keep neighbouring frames distinct, and Math.max still adds a frame at 0 when the
        // duration is 0.
        for (long ms = 0; ms < Math.max(durationMs, 1); ms += 1000) {
            ShadowMediaMetadataRetriever.addFrame(path, ms * 1000, frame(Color.HSVToColor(new float[]{ms % 360, 1, 1})));
        }
        // The extractor is given one 64 by 80 AVC track holding samples(), which the trimmer
        // copies into its cut.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 64, 80), samples());
        return path;
    }

    private static Bitmap frame(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private VideoPreviewActivity trim(String path, long time) {
        ARouter.getInstance().build(G + "video_prevideo_activity")
                .withLong("key_arouter_video_time", time).withString("key_arouter_video_path", path).navigation();
        VideoPreviewActivity trim = TestApp.next(VideoPreviewActivity.class);
        // Waits until the bar has a width, since drags and handle positions are measured against
        // it.
        Looper.idleUntil(() -> trim.rangeSeekBar != null && trim.rangeSeekBar.getWidth() > 0);
        return trim;
    }

    private VideoProcessActivity process(String path) {
        ARouter.getInstance().build(G + "video_process_activity").withString("key_arouter_video_path", path)
                .withInt("key_arouter_video_width", 64).withInt("key_arouter_video_height", 80).navigation();
        return TestApp.next(VideoProcessActivity.class);
    }

    private <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation();
        return TestApp.next(type);
    }

    /** A finger put down at from, moved to to and lifted there. */
    private static void drag(View view, float from, float to) {
        // Down, move and up share one down time, 50 ms apart, along the view's vertical middle.
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

}
