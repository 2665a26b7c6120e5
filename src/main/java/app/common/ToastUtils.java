/*
 * Shows short toasts through the application context, so a toast holds no activity, posting to the
 * main looper when called from another thread; a null context or empty text shows nothing.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; a toast asked for on another thread is shown from the main thread.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Context app = context.getApplicationContext();
        // Matching the current looper against the main one tells whether the caller is on the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}
