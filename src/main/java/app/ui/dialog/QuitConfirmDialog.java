/*
 * Bottom confirmation dialog whose title, message and subtitle are set through chained setters
 * before it is shown. onCreate binds a QuitClickHandler to the layout and copies any non-empty
 * texts over the layout defaults. Texts set after the first show are not applied. Tapping cancel
 * or confirm calls the matching listener method, when one is set, and then dismisses.
 */
package app.ui.dialog;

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
import androidx.databinding.DataBindingUtil;

import com.bellezo.youyu_fc_base.R;
import com.bellezo.youyu_fc_base.databinding.DialogQuitEnsureBinding;

public class QuitConfirmDialog extends Dialog {

    public DialogQuitEnsureBinding binding;
    public QuitConfirmListener listener;
    public String title;
    public String message;
    /**
     * Each text is applied only when non-empty; otherwise the layout's own text stays.
     */
    public String subtitle;

    public QuitConfirmDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public interface QuitConfirmListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_quit_ensure, null, false);
        binding.setClickHandler(new QuitClickHandler());
        super.setContentView(binding.getRoot());
        setCancelable(false);
        // Touches outside the window may close the dialog, and that path calls neither listener
        // method.
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.messageText.setText(message);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.subtitleText.setText(subtitle);
        }
    }

    /**
     * Only the cancel and confirm ids are handled; other views the layout routes here are ignored.
     */
    public class QuitClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mCancleTv) {
                // The listener is optional and runs before dismiss.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            } else if (id == R.id.mConfirmTv) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        }
    }

    /**
     * Setters only store values and return this for chaining; they take effect when onCreate runs.
     */
    public QuitConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public QuitConfirmDialog setListener(QuitConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public QuitConfirmDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public QuitConfirmDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }
}
