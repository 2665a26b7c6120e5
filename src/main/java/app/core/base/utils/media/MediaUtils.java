/*
 * Picks where recordings are written and copies a finished video into the shared gallery through
 * MediaStore, returning a file path for the new gallery entry.
 */
package app.core.base.utils.media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录制视频文件的位置，以及把视频存入相册
 */
public class MediaUtils {

    /**
     * A new file for one recording, e.g. <files>/Movies/Record_1700000000000.mp4; null when the
     * folder can't be made.
     */
    public static File getRecordedFile(Context context) {
        // Prefers the app's external Movies folder and falls back to internal storage when that
        // call returns null because external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "record");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "Record_" + System.currentTimeMillis() + ".mp4");
    }

    /**
     * Copies the video into the gallery (DCIM) with its duration and returns the saved file's
     * path, or "" when it could not be saved.
     */
    public static String saveVideoToGallery(Context context, File video, long duration) {
        ContentValues values = new ContentValues();
        // The current time in milliseconds in the name keeps repeated saves from clashing.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Fc_Video_" + System.currentTimeMillis() + ".mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/");
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // insert creates the gallery entry before any bytes are written; a null URI means the
            // resolver refused it.
            if (uri == null) {
                return "";
            }
            try (InputStream in = new FileInputStream(video);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // Removes the entry just inserted so a failed copy doesn't leave a broken video in
                // the gallery.
                context.getContentResolver().delete(uri, null, null);
                return "";
            }
            // Resolves a file path from the content URI through the picture library.
            return PictureFileUtils.getPath(context, uri);
        } catch (Exception e) {
            return "";
        }
    }
}
