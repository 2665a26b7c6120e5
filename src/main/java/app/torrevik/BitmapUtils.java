/*
 * Encodes a bitmap as PNG bytes in memory and can optionally recycle the bitmap once it is
 * encoded; the quality value 100 does not matter for lossless PNG.
 */
package app.torrevik;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static byte[] compressToPngBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written the data, so the bytes are complete;
        // callers must not touch bmp afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
