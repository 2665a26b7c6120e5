/*
 * Shows a payment-method picker as a sheet pinned to the bottom of the screen. The picker lists
 * payment methods in a RecyclerView. Tapping a row passes that row's integer pay-way code to the
 * listener given at construction and then closes the sheet. The cancel view closes the sheet
 * without calling the listener, and the dialog keeps no selection of its own.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.PayWayAdapter;

/**
 * 更多支付方式
 */
public class PayWayDialog extends Dialog {

    public Context context;
    public PayWaySelectListener listener;

    public PayWayDialog(@NonNull Context context, @NonNull PayWaySelectListener listener) {
        // The style resource and the window attributes set in onCreate together make the sheet
        // full width, as tall as its content, and anchored to the bottom.
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_pay_way);
        // Touches outside the sheet do not close it; a row tap or the cancel view does.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = 1.0F;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);

        RecyclerView mPayWayRv = findViewById(R.id.mPayWayRv);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(context));
        final PayWayAdapter adapter = new PayWayAdapter();
        // The lambda reads from the typed PayWayAdapter captured here rather than from its
        // BaseQuickAdapter argument, so getItem yields an int code without a cast.
        adapter.setOnItemClickListener((adapter1, view, position) -> onPayWayItemClick(adapter, adapter1, view, position));
        mPayWayRv.setAdapter(adapter);

        findViewById(R.id.mCancelTv).setOnClickListener(this::onCancelClick);
    }

    private void onPayWayItemClick(PayWayAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // The listener runs before dismiss, so it is called while the dialog is still showing; the
        // code passed is whatever the adapter holds at the tapped position.
        int payWay = adapter.getItem(position);
        this.listener.onPaySelected(payWay);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }


    public interface PayWaySelectListener {
        /**
         * 选中支付方式
         *
         * @param type 支付类型
         */
        void onPaySelected(int type);
    }

}
