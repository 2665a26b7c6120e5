/*
 * Full-screen, non-cancellable makeup-error dialog with a message and a choose-other button. The
 * button calls OnChooseOtherListener without dismissing the dialog. The message can come from the
 * constructor or change later through setMessage: the stored field fills the view in onCreate, and
 * messageView lets later updates reach the screen once that view exists.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bellezo.fc_ai_effect_module.R;

/**
 * 描述  美妆出错提示框
 */
public class MakeupErrorDialog extends Dialog {
    public String message;
    public OnChooseOtherListener listener;
    /**
     * Null until onCreate finds it, so a setMessage call before the first show only stores the
     * text for onCreate to use.
     */
    public TextView messageView;

    public MakeupErrorDialog(@NonNull Context context, String message, @NonNull OnChooseOtherListener listener) {
        super(context, R.style.DialogStyle);
        this.message = message;
        this.listener = listener;
    }

    public interface OnChooseOtherListener {
        void onChooseOther();
    }

    private void onChooseOtherClick(View view) {
        listener.onChooseOther();
    }

    public void setMessage(String msg) {
        message = msg;
        // An empty message is stored but leaves the text on screen unchanged.
        if (!TextUtils.isEmpty(msg) && messageView != null) {
            messageView.setText(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_makeup_error);
        setCancelable(false);
        //点击外面区域不可关闭
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        messageView = findViewById(R.id.mMsgTv);
        // An empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        findViewById(R.id.mChooseOtherTv).setOnClickListener(this::onChooseOtherClick);
    }
}
