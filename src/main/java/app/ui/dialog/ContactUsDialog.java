/*
 * Dialog that shows contact tips and hours from the stored app configuration and lets the user
 * copy the contact value. onCreate reads OtherConfigVo from AppStore's config response. When it is
 * present, onCreate fills the two texts and wires the copy button to copyEmail, which puts the
 * contact on the clipboard, shows a toast and dismisses. When it is null, the texts keep their
 * layout defaults and the copy button has no click handler.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.common.AppStore;
import app.common.ToastUtils;

import com.bellezo.youyu_fc_base.R;
import com.bellezo.youyu_fc_base.databinding.DialogContactUsBinding;
import com.bellezo.youyu_fc_base.model.vo.OtherConfigVo;

/**
 * 联系我们
 */
public class ContactUsDialog extends Dialog {

    public ContactUsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogContactUsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_contact_us, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Read once per dialog instance, so later config changes are not reflected in an already
        // created dialog.
        OtherConfigVo otherConfigVo = AppStore.getConfigResponse().getOtherConfigVo();
        if (otherConfigVo != null) {
            String contactTips = otherConfigVo.getContactTips();
            binding.contactTipsText.setText(contactTips);
            binding.contactTimeText.setText(otherConfigVo.getContactTimeTips());
            binding.copyButton.setOnClickListener(v -> copyEmail(otherConfigVo, v));
        }
    }

    private void copyEmail(OtherConfigVo otherConfigVo, View view) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is only metadata; the pasted text is the getContact() value.
        cmb.setPrimaryClip(ClipData.newPlainText("fc", otherConfigVo.getContact()));
        ToastUtils.show(getContext(),"邮箱复制成功");
        this.dismiss();
    }

}
