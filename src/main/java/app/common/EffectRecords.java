/*
 * Holds one bitmap per edit kind in a shared map; each of the four record methods replaces the
 * earlier result of the same edit, keyed by that edit's code.
 */
package app.common;

import android.graphics.Bitmap;

import app.types.EditFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The last saved result of each photo edit, kept for this process and keyed by EditFunction code.
 */
public class EffectRecords {
    public static EffectRecords instance;
    public final Map<Integer, Bitmap> records = new HashMap<>();

    /**
     * Lazily creates the single instance; synchronized so two threads calling it first can't each
     * make one.
     */
    public static synchronized EffectRecords getInstance() {
        if (instance == null) {
            instance = new EffectRecords();
        }
        return instance;
    }

    public void recordHandleModel(Bitmap bitmap) {
        records.put(EditFunction.HANDLE_MODEL.getCode(), bitmap);
    }

    public void recordFacialFeatures(Bitmap bitmap) {
        records.put(EditFunction.FACIAL_FEATURES.getCode(), bitmap);
    }

    public void recordChangeBackground(Bitmap bitmap) {
        records.put(EditFunction.CHANGE_BACKGROUND.getCode(), bitmap);
    }

    public void recordMakeUp(Bitmap bitmap) {
        records.put(EditFunction.MAKE_UP.getCode(), bitmap);
    }
}
