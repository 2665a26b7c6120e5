package app.common;

import android.graphics.Bitmap;

import com.bellezo.youyu_fc_base.common.BaseApplication;

/**
 * Files behind the first item of the background list: the default is the picture being edited
 * with its own background, the custom one a picture the user chose (none until one is chosen).
 */
public class BackgroundDefaults {
    public static BackgroundDefaults instance;
    public String customPath;

    public static synchronized BackgroundDefaults getInstance() {
        if (instance == null) {
            instance = new BackgroundDefaults();
        }
        return instance;
    }

    /**
     * Writes the picture being edited (the original, else the processed one) to the cache and
     * returns its path; null when there is no picture.
     */
    public String getDefaultPath() {
        Bitmap bitmap = BitmapUtils.getInstance().getOriginalBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapUtils.getInstance().getProcessedBitmap();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return BitmapUtils.saveResetBitmap(BaseApplication.getInstance(), bitmap);
    }

    public String getCustomPath() {
        return customPath;
    }
}
