/*
 * Centred, non-cancellable dialog that reports a failed face swap, with an optional message and
 * one button. onCreate inflates the layout and sizes the window to full width and content height.
 * It puts the given message in place of the layout's text only when the message is non-empty, and
 * wires the button to dismiss the dialog and then call OnRetryListener.onRetry.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.DialogGalbeRioFailBinding;

/**
 * 描述  换脸失败对话框
 * 提供了一个重新开始监听动作
 */
public class GalbeRioFailDialog extends Dialog {
    public String message;
    public OnRetryListener listener;

    public GalbeRioFailDialog(@NonNull Context context, @Nullable String message, OnRetryListener listener) {
        super(context, R.style.DialogStyle);
        this.message = message;
        this.listener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGalbeRioFailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_face_swap_fail, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //点击外面区域不可关闭
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Because the height wraps its content, CENTER places the dialog box in the middle of the
        // screen.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // A null or empty message keeps the text already in the layout.
        if (!TextUtils.isEmpty(message)) {
            binding.contentTv.setText(message);
        }

        binding.knownTv.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // The dialog closes before the listener runs any retry. The listener is called without a
        // null check, so it must be set.
        dismiss();
        listener.onRetry();
    }
}
