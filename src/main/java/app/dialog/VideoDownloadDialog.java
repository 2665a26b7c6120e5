/*
 * Progress dialog for a download: onCreate inflates the layout, blocks cancelling and shows 0, and
 * the owner then feeds percentages through setProgress.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.DialogVideoDowningBinding;

/**
 * 描述 视频下载进度框
 */
public class VideoDownloadDialog extends Dialog {
    /**
     * Null until onCreate runs, which happens on the first show.
     */
    public DialogVideoDowningBinding binding;

    public VideoDownloadDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_downing, null, false);
        setContentView(binding.getRoot());
        // Closed by the download itself, never by the user.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        // Runs after binding is set, so the guard in setProgress passes and the text starts at 0.
        setProgress(0);
    }

    /**
     * @param progress 0 到 100
     */
    public void setProgress(int progress) {
        // Calls made before the first show are dropped, and onCreate then resets the text to 0.
        if (binding != null) {
            binding.progressTv.setText(getContext().getString(R.string.video_download_progress, progress));
        }
    }
}
