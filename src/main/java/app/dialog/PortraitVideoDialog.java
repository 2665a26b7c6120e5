/*
 * Example dialog for choosing a video. It uses the same transparent, full-width window setup as
 * the other tip dialogs, fills a RecyclerView grid from PortraitVideoListAdapter, and the confirm
 * text dismisses it.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.PortraitVideoListAdapter;
import com.bellezo.fc_ai_effect_module.databinding.DialogShowProtraitVideoBinding;

/**
 * 描述 视频选择提示框：正脸、侧脸、远景三种示例
 */
public class PortraitVideoDialog extends Dialog {

    public PortraitVideoDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to recyclerView and sureTv from the inflated layout.
        DialogShowProtraitVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_show_protrait_video, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The adapter holds its three example rows itself.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A span count of 3 puts three items side by side in each row. The adapter gets no data
        // passed in, so what the grid shows comes from the adapter alone.
        binding.recyclerView.setAdapter(new PortraitVideoListAdapter());
        binding.sureTv.setOnClickListener(view -> dismiss());
    }
}
