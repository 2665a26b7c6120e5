/*
 * Runs on its own thread: opens the video, splits startMs to endMs into count equal steps, grabs
 * the sync frame nearest each step, scales it to width by height, writes it as a JPEG into outDir
 * and posts its path and time to handler. cancel sets a volatile flag checked before each frame,
 * so a stop takes effect after the frame in progress.
 */
package app.common.media.video.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.bellezo.youyu_fc_base.model.VideoEditInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 后台线程按等间隔截取视频缩略图，每张保存为 jpg 后以 what=0 的 Message 发给 handler
 */
public class ThumbnailTask extends Thread {
    public final int width, height;
    public final Handler handler;
    public final String videoPath, outDir;
    public final long startMs, endMs;
    public final int count;
    public volatile boolean cancelled;

    public ThumbnailTask(int width, int height, Handler handler, String videoPath, String outDir, long startMs, long endMs, int count) {
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            new File(outDir).mkdirs();
            // Integer division: 0 to 10000 ms with count 3 gives a step of 3333, so thumbnails
            // fall at 0, 3333 and 6666 ms; a count of 0 or less makes none.
            long step = count > 0 ? (endMs - startMs) / count : 0;
            for (int i = 0; i < count && !cancelled; i++) {
                long time = startMs + i * step;
                // getFrameAtTime takes microseconds, hence times 1000; OPTION_CLOSEST_SYNC can
                // return a keyframe a little away from the asked time.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap thumb = Bitmap.createScaledBitmap(frame, width, height, true);
                // The file name carries the asked time, so tasks writing the same times into one
                // folder replace each other's files.
                File file = new File(outDir, "thumb_" + time + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                VideoEditInfo info = new VideoEditInfo();
                info.path = file.getAbsolutePath();
                info.time = time;
                handler.sendMessage(Message.obtain(handler, 0, info));
            }
        } catch (Exception e) {
            // An unreadable video yields no thumbnails.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
