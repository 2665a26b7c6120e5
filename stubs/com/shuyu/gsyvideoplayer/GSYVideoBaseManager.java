/*
 * Stand-in for GSYVideoPlayer's GSYVideoBaseManager (a library not served by Maven Central). It holds
 * one playback and decodes nothing: the position runs on the clock while playing, the duration is the
 * one the source's metadata gives (0 when it gives none, and then the playback never ends), and a
 * cached http source is downloaded into the cache directory under its Md5FileNameGenerator name, the
 * buffered percentage following the download.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Unlike the library's manager, which hands the source to a player kernel and reports back as that
 * kernel prepares, plays and ends, this one answers each call from its own fields on the main
 * looper, and only the download for a cached http source runs on another thread.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable endOfMedia = this::onEndOfMedia;

    private Context context;
    private GSYBaseVideoPlayer listener;

    private boolean looping;
    private boolean playing;
    private long duration;
    private long positionBase;
    private long startedAt;
    private volatile int bufferedPercent;
    // Bumped on every prepare and release, so callbacks of an older playback are dropped.
    private volatile int generation;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The list is dropped here, while the library keeps these options and applies them to the IJK
     * kernel when it creates the player.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
    }

    @Override
    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    @Override
    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    @Override
    public void prepare(String url, boolean looping, boolean cache, File cachePath) {
        releaseMediaPlayer();
        this.looping = looping;
        final int current = generation;
        File source = localFile(url);
        // An uncached stream is not fetched at all, so nothing is left to buffer.
        bufferedPercent = 100;
        if (source == null && cache && url.startsWith("http")) {
            File dir = cachePath != null ? cachePath : StorageUtils.getIndividualCacheDirectory(context);
            File file = new File(dir, new Md5FileNameGenerator().generate(url));
            if (file.exists()) {
                source = file;
            } else {
                bufferedPercent = 0;
                download(url, file, current);
            }
        }
        if (source != null) {
            duration = readDuration(source);
        }
        // onPrepared is posted at once, even while a cached download is still running and duration
        // is still 0, whereas the library waits for the kernel's prepared event.
        mainHandler.post(() -> {
            if (current == generation && listener != null) {
                listener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            positionBase = getCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(endOfMedia);
        }
    }

    @Override
    public void seekTo(long position) {
        positionBase = duration > 0 ? Math.min(Math.max(position, 0), duration) : Math.max(position, 0);
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    @Override
    public long getCurrentPosition() {
        long position = positionBase + (playing ? SystemClock.uptimeMillis() - startedAt : 0);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    @Override
    public void releaseMediaPlayer() {
        generation++;
        mainHandler.removeCallbacks(endOfMedia);
        playing = false;
        duration = 0;
        positionBase = 0;
        bufferedPercent = 0;
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(endOfMedia);
        if (playing && duration > 0) {
            mainHandler.postDelayed(endOfMedia, duration - getCurrentPosition());
        }
    }

    private void onEndOfMedia() {
        if (looping) {
            seekTo(0);
            return;
        }
        positionBase = duration;
        playing = false;
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    /** A url that names a file on this device gives that file, if it exists. */
    private static File localFile(String url) {
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        File file = path != null && path.startsWith("/") ? new File(path) : null;
        return file != null && file.isFile() ? file : null;
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** Fetches url into file off the main thread; a failed fetch is a playback error. */
    private void download(String url, File file, int current) {
        new Thread(() -> {
            File part = new File(file.getPath() + ".download");
            boolean done = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    long read = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (length > 0 && current == generation) {
                            bufferedPercent = (int) Math.min(99, read * 100 / length);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                done = part.renameTo(file);
            } catch (IOException e) {
                done = false;
            }
            if (!done) {
                part.delete();
            }
            final boolean fetched = done;
            mainHandler.post(() -> {
                if (current != generation) {
                    return;
                }
                if (fetched) {
                    bufferedPercent = 100;
                    duration = readDuration(file);
                    scheduleEnd();
                } else if (listener != null) {
                    listener.onError();
                }
            });
        }, "video-cache").start();
    }
}
