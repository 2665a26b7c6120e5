/*
 * Tip dialog on taking photos that suit the effects. onCreate inflates the layout through data
 * binding, gives the window a transparent background and full screen width, and the confirm text
 * closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.DialogShowCaptureBinding;

/**
 * 描述 拍照提示框：怎样拍出适合特效的照片
 */
public class CaptureDialog extends Dialog {

    public CaptureDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout size is dropped; the width and
        // height are set on the window below instead.
        DialogShowCaptureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_show_capture, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only once they are handed back to the window here.
        dialogWindow.setAttributes(lp);
        binding.sureTv.setOnClickListener(view -> dismiss());
    }
}
