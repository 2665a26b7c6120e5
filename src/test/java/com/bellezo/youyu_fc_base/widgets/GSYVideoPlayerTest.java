package com.bellezo.youyu_fc_base.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GSYVideoPlayerTest {

    @Test
    public void playsPausesAndCompletesALocalVideo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(activity.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        FcEffectResultGSYVideoPlayer player = new FcEffectResultGSYVideoPlayer(activity);
        activity.setContentView(player);
        int[] completions = {0};
        player.setOnCompletionCallback(() -> completions[0]++);

        player.setUp(video.getPath(), false, null, null, "");
        player.startPlayLogic();
        View cover = (View) player.thumbImage.getParent();
        assertTrue(player.isInPlayingState());
        assertEquals(View.VISIBLE, cover.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, player.getDuration());
        assertEquals(View.INVISIBLE, player.pauseImage.getVisibility());
        // the first frame hides the cover and the loading text
        assertEquals(View.INVISIBLE, cover.getVisibility());
        assertEquals(View.GONE, player.loadingText.getVisibility());

        player.onVideoPause();
        assertEquals(View.VISIBLE, player.pauseImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, completions[0]);
        player.onVideoResume();
        assertTrue(player.isInPlayingState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the widget's completion hands back to the start state
        assertEquals(1, completions[0]);
        assertFalse(player.isInPlayingState());
        assertEquals(View.VISIBLE, cover.getVisibility());
    }

    @Test
    public void cachesAnHttpVideoWhilePlaying() throws Exception {
        byte[] body = new byte[40_000];
        body[7] = 42;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FcCropShowStandardGSYVideoPlayer player = new FcCropShowStandardGSYVideoPlayer(activity);
            activity.setContentView(player);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
            int[] buffered = {-1};
            player.setUp(url, true, null, null, "");
            player.setLooping(true);
            player.startPlayLogic();
            player.setGSYVideoProgressListener((progress, secProgress, position, duration) -> buffered[0] = secProgress);
            // progress comes every 300 ms of the main looper's clock
            for (int i = 0; i < 500 && buffered[0] != 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                Thread.sleep(10);
            }
            assertEquals(100, buffered[0]);
            File cached = new File(StorageUtils.getIndividualCacheDirectory(activity), new Md5FileNameGenerator().generate(url));
            assertArrayEquals(body, Files.readAllBytes(cached.toPath()));
            assertTrue(player.isInPlayingState());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playersWithTheirOwnKeysPlayTogether() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FcStandardGSYVideoPlayer first = new FcStandardGSYVideoPlayer(activity);
        FcStandardGSYVideoPlayer second = new FcStandardGSYVideoPlayer(activity);
        first.setPlayPosition(0);
        first.setPlayTag("a");
        second.setPlayPosition(1);
        second.setPlayTag("b");
        first.setUp("http://127.0.0.1/a.mp4", false, null, null, "");
        second.setUp("http://127.0.0.1/b.mp4", false, null, null, "");
        first.startPlayLogic();
        second.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isInPlayingState());
        assertTrue(second.isInPlayingState());
        first.releaseVideos();
        assertFalse(first.isInPlayingState());
        assertTrue(second.isInPlayingState());
    }
}
