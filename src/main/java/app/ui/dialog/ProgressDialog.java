/*
 * Non-cancelable loading dialog with an animated image and an optional message. onCreate caches
 * the message view and the AnimationDrawable used as the image background. show starts the
 * animation and reapplies the message, and dismissing stops the animation. setMessage works before
 * or after creation: the text is stored and applied once the view exists.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellezo.youyu_fc_base.R;

public class ProgressDialog extends Dialog {

    public TextView messageView;
    public String message;
    public AnimationDrawable animation;

    public ProgressDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView loadingIv = findViewById(R.id.mLoadingIv);
        messageView = findViewById(R.id.mContentTv);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // The cast requires the image's background in the layout to be an AnimationDrawable.
        AnimationDrawable ad = (AnimationDrawable) loadingIv.getBackground();
        animation = ad;
        setOnDismissListener(di -> stopAnimation(di));
    }

    private void stopAnimation(DialogInterface di) {
        animation.stop();
    }

    public void setMessage(String message) {
        this.message = message;
        if (!TextUtils.isEmpty(message) && null != messageView) {
            messageView.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
        // On the first show, onCreate already ran inside super.show(), so the view and animation
        // are ready here.
        if (!TextUtils.isEmpty(message) && null != messageView) {
            messageView.setText(message);
        }
        if (null != animation) {
            animation.start();
        }
    }

}
