/*
 * Wraps one MediaMetadataRetriever opened on a file path at construction; width and height parse
 * its metadata text into ints, the duration is handed back as text, and release frees the
 * retriever and swallows any error from doing so.
 */
package app.common.media.video.tools;

import android.media.MediaMetadataRetriever;

/**
 * 读取视频元数据：宽、高、时长
 */
public class MediaExtractor {
    public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public MediaExtractor(String path) {
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            // An unreadable file gives no metadata: width and height answer 0, and getVideoInfo
            // throws.
        }
    }

    public int getVideoWidth() {
        return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
    }

    public int getVideoHeight() {
        return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
    }

    /**
     * 视频时长（毫秒），例如 "6000"
     */
    public String getVideoInfo() {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration == null) {
            throw new IllegalStateException("the video can't be read");
        }
        return duration;
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    private int parse(String value) {
        try {
            // Missing and non-numeric metadata both read as 0, so a zero answer doesn't tell an
            // unreadable file from a zero-sized one.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
