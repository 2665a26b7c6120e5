/*
 * Bottom-anchored tip dialog, configured by chained setters before it is shown. The title,
 * message, button texts and flags are read only in onCreate, which runs on the first show, so
 * setters called later do not change what is displayed. Each of the three buttons reports to the
 * optional CommonTipActionListener and then dismisses. The extra button maps to onNegative, the
 * left button to onNeutral and the right button to onConfirm.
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
import com.bellezo.youyu_fc_base.databinding.DialogCommonTipBinding;

public class CommonTipDialog extends Dialog {

    /**
     * hideButtons hides the left button and the divider and leaves the right button;
     * showExtraButton makes the extra button visible.
     */
    public boolean hideButtons = false;
    public boolean showExtraButton = false;
    /**
     * No setter exists for this flag; it changes only when the field is written directly.
     */
    public boolean cancelableOnTouchOutside = true;
    public boolean cancelable = true;
    public String dialogTitle;
    public String dialogMessage;
    public String leftButtonText;
    public String rightButtonText;

    public CommonTipActionListener actionListener;

    public CommonTipDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    /**
     * Static factory equal to the constructor, so the setters can be chained from one expression.
     */
    public static CommonTipDialog create(Context context) {
        return new CommonTipDialog(context);
    }

    /**
     * The listener is called before dismiss, and the dialog still closes when no listener is set.
     */
    private void onNegativeClick(View view) {
        if (actionListener != null) {
            actionListener.onNegative();
        }
        this.dismiss();
    }

    private void onNeutralClick(View view) {
        if (actionListener != null) {
            actionListener.onNeutral();
        }
        this.dismiss();
    }

    private void onConfirmClick(View view) {
        if (actionListener != null) {
            actionListener.onConfirm();
        }
        this.dismiss();
    }

    public CommonTipDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    /**
     * Besides feeding setCancelable in onCreate, this flag gates onBackPressed, so false makes the
     * back key do nothing.
     */
    public CommonTipDialog setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            super.onBackPressed();
        }
    }

    public CommonTipDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public CommonTipDialog setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
        return this;
    }

    public CommonTipDialog setActionListener(CommonTipActionListener listener) {
        actionListener = listener;
        return this;
    }

    public CommonTipDialog setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCommonTipBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_tip, null, false);
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, wrapped height and BOTTOM gravity lay the dialog along the lower edge of the
        // screen.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Null or empty texts keep the layout's defaults, except the message, whose view is hidden
        // when empty.
        if (!TextUtils.isEmpty(dialogTitle)) {
            binding.titleText.setText(dialogTitle);
        }
        if (TextUtils.isEmpty(dialogMessage)) {
            binding.messageText.setVisibility(View.GONE);
        } else {
            binding.messageText.setText(dialogMessage);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            binding.leftButton.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            binding.rightButton.setText(rightButtonText);
        }
        if (hideButtons) {
            binding.leftButton.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        if (showExtraButton) {
            binding.extraButton.setVisibility(View.VISIBLE);
        }
        binding.extraButton.setOnClickListener(this::onNegativeClick);
        binding.leftButton.setOnClickListener(this::onNeutralClick);
        binding.rightButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * All three methods must be implemented; each runs just before the dialog dismisses.
     */
    public interface CommonTipActionListener {

        void onNegative();

        void onNeutral();

        void onConfirm();
    }

}
