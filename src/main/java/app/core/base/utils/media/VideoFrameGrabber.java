/*
 * Grabs one still frame of a local video to use as a cover: construct with the path, call execute,
 * then read getFrame. The frame is null before execute and whenever reading fails.
 */
package app.core.base.utils.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 取视频的一帧作为封面
 */
public class VideoFrameGrabber {
    public final String videoPath;
    public Bitmap frame;

    public VideoFrameGrabber(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Reads the first frame; frame stays null when the file has none.
     */
    public void execute() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds, so 0 asks for the start of the video.
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public Bitmap getFrame() {
        return frame;
    }
}
