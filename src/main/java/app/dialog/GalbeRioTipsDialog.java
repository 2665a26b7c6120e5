/*
 * Full-screen face-swap warning dialog that appears only when AppStore allows it. show first asks
 * AppStore.shouldShowGalbeRioDialog. Only when that returns true does the dialog appear and the
 * show time get saved, so the stored time follows the last real display. The single button just
 * dismisses it, and back or outside taps do nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.common.AppStore;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.DialogGalbeRioTipsBinding;

/**
 * 描述  显示换脸警告提示框
 */
public class GalbeRioTipsDialog extends Dialog {
    public GalbeRioTipsDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGalbeRioTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_face_swap_tips, null, false);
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
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        binding.knownTv.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        // When the check fails, show does nothing at all, so onCreate does not run and no layout
        // is inflated on that call.
        if (AppStore.shouldShowGalbeRioDialog()) {
            super.show();
            // Saved after super.show, so only a display that actually happened updates the stored
            // time.
            AppStore.saveGalbeRioDialogTime();
        }
    }
}
