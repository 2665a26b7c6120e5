/*
 * Shows a full-screen dialog whose body is an auto-scrolling banner of two pages, built from a
 * single image path. The banner adapter is given launchSocialApp as its callback, so the mode
 * value a page passes decides which chat app is opened by package name. Every dismissal clears the
 * use-face flag in AppStore through the dismiss listener. This lets code that checks that flag
 * show the dialog again later.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.common.AppStore;
import app.common.DensityUtils;
import app.common.ToastUtils;

import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.UseFaceAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 用脸使用Dialog
 */
public class UseFaceDialog extends Dialog {

    public final Context context;
    public final String imagePath;

    public UseFaceDialog(@NonNull Context context, String imagePath) {
        // Uses the default dialog theme; the full-screen size and centring come from the window
        // attributes set in onCreate.
        super(context);
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_face);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = 1.0F;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);

        findViewById(R.id.mCloseIv).setOnClickListener(this::onCloseClick);

        // Resetting the flag in the dismiss listener covers the close view and any other way the
        // dialog is dismissed, so the flag does not stay set after the dialog is gone.
        setOnDismissListener(v -> AppStore.setShowUseFaceDialog(false));

        setBanner();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 唤起微信/QQ
     *
     * @param mode 0:微信，1：qq
     */
    private void launchSocialApp(int mode) {

        try {
            // getLaunchIntentForPackage returns null when the package is not installed;
            // startActivity then throws, and the catch turns that failure into the install hint
            // toast.
            Intent launchIntent = null;
            // Mode 0 opens WeChat; any other value, not just 1, opens QQ.
            if (mode == 0) {
                launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            } else {
                launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            }
            context.startActivity(launchIntent);
        } catch (Exception e) {
            ToastUtils.show(this.context, "请检查是否已安装相关软件");
        }

    }

    /**
     * The indicator squares are 26 dp on each side, spaced 18 dp apart, and raised 100 dp from the
     * bottom, with every size converted to pixels. The banner advances every 5000 ms, and the
     * selected square uses the white colour resource.
     */
    private void setBanner() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        // The two list entries give the banner two pages; each page receives the same image path
        // and the launch callback.
        UseFaceAdapter adapter = new UseFaceAdapter(list, this.imagePath, this::launchSocialApp);

        // 小圆点
        int scrollBarSize = DensityUtils.dp2px(getContext(), 26);

        ((Banner) findViewById(R.id.mBanner))
                .setAdapter(adapter)        //设置适配器
                .setIndicator(new RectangleIndicator(getContext()))          // 设置指示器样式
                .setIndicatorWidth(scrollBarSize, scrollBarSize)  //设置指示器宽度
                .setIndicatorRadius(0)          //设置指示器圆角
                .setLoopTime(5000)
                .setIndicatorSpace(DensityUtils.dp2px(getContext(), 18))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dp2px(getContext(), 100)))
                .setIndicatorSelectedColorRes(R.color.white)            // 选中圆点颜色
                .setIndicatorNormalColorRes(R.color.color_9);


    }

}
