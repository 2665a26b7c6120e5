/*
 * Cuts a time range out of a video by copying its compressed samples into a new MP4, and hands out
 * cache paths for cut results and thumbnails. cutVideo does its work on an RxJava io thread when
 * subscribed and delivers the output path on the main thread; an exception inside it reaches the
 * subscriber's onError.
 */
package app.common.media.video.tools;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 视频裁剪与缓存文件
 */
public class VideoFileUtils {

    /**
     * Copies the samples between startSec and endSec into outPath without re-encoding (the cut
     * starts at the sync frame before startSec) and emits outPath on the main thread.
     */
    public static Observable<String> cutVideo(String src, String outPath, double startSec, double endSec) {
        return Observable.<String>create(emitter -> {
            android.media.MediaExtractor extractor = new android.media.MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(src);
                muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int trackCount = extractor.getTrackCount();
                // Maps each extractor track index to the muxer's own index for that track, since
                // the muxer numbers tracks itself.
                int[] tracks = new int[trackCount];
                int bufferSize = 1024 * 1024;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        // The buffer must hold the largest sample of any track, so it starts at 1
                        // MB and grows to the biggest declared max input size.
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
                long startUs = (long) (startSec * 1000000);
                long endUs = (long) (endSec * 1000000);
                // Seeking to the previous sync frame keeps the first copied video sample
                // decodable; baseUs is that frame's time, clamped to 0 when getSampleTime returns
                // -1.
                extractor.seekTo(startUs, android.media.MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long baseUs = Math.max(0, extractor.getSampleTime());
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (true) {
                    info.size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    // Stops at end of stream, where the size is negative, or at the first sample
                    // later than endSec; all selected tracks come interleaved, so this one cutoff
                    // ends every track.
                    if (info.size < 0 || time > endUs) {
                        break;
                    }
                    info.offset = 0;
                    // Shifts timestamps so the output starts near zero: a cut from 5.2 s whose
                    // sync frame sits at 4.0 s writes that frame at 0 and a sample at 5.2 s at
                    // 1,200,000 µs.
                    info.presentationTimeUs = Math.max(0, time - baseUs);
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                    extractor.advance();
                }
                muxer.stop();
            } finally {
                extractor.release();
                if (muxer != null) {
                    muxer.release();
                }
            }
            emitter.onNext(outPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 裁剪结果文件，例如 <cache>/video/cut_1700000000000.mp4
     */
    public static String getOutputPath(Context context) {
        File dir = new File(context.getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, "cut_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * 缩略图缓存目录
     */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "video_thumbs");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file, so only folders recurse; children go first
        // because a non-empty folder can't be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
