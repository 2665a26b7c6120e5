/*
 * Full-screen dialog that offers a choice between picking a photo and taking one. onCreate
 * inflates the layout through data binding and installs a ChoosePicClickHandler, which the layout
 * calls with the tapped view. The handler dismisses the dialog, then tells the listener given in
 * the constructor which choice was made. Back presses and outside taps are disabled, so only the
 * layout's buttons close it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellezo.youyu_fc_base.R;
import com.bellezo.youyu_fc_base.databinding.DialogChoosePicOrCaptureBinding;

/**
 * 选择拍照或者从相册中获取照片的弹框
 */
public class ChoosePicDialog extends Dialog {

    public DialogChoosePicOrCaptureBinding binding;
    public ChoosePicListener listener;

    public ChoosePicDialog(@NonNull Context context, @NonNull ChoosePicListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
    }

    public interface ChoosePicListener {
        void onPickPicture();

        void onCapture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_pic_or_capture, null, false);
        binding.setClickHandler(new ChoosePicClickHandler());
        setContentView(binding.getRoot());
        // Without these, the dialog could close with neither listener method having run.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * Ids it does not know are ignored, and the close icon dismisses without calling the listener.
     */
    public class ChoosePicClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mChoosePicLy) {
                // Dismissing first means the listener opens the picker or camera with this dialog
                // already gone.
                dismiss();
                listener.onPickPicture();
            } else if (id == R.id.mCaptureLy) {
                dismiss();
                listener.onCapture();
            } else if (id == R.id.mCloseIv) {
                dismiss();
            }
        }
    }
}
