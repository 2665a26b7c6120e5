package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures go to the server as base64 JPEG no larger than MAX_SIDE on their long side (or as such
 * a JPEG file).
 */
public class PicCompressor {

    private static final int MAX_SIDE = 1280;

    /**
     * The compressed picture as base64, or null when the picture can't be read.
     */
    public static String compress(Context context, String path) {
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The compressed picture as a JPEG file in the Compress cache folder, or null when the picture
     * can't be read or written.
     */
    public static File compressToFile(Context context, String path) {
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            return null;
        }
        File file = new File(BitmapUtils.getCompressDir(context), "compress_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decodes the picture scaled down by powers of two until its long side fits MAX_SIDE.
     */
    private static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String compressPic(Context context, String path) {
        return compress(context, path);
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }
}
