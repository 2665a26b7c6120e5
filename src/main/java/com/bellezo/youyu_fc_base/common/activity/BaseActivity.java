/*
 * Gives every screen a common start-up and tear-down. onCreate registers the activity on the
 * shared activity stack, locks portrait, and prepares the loading dialog, the status bar styling
 * and an optional RxBus subscription. It then sets the layout, runs the subclass init hook and
 * wraps the content under a title bar. Subclasses steer all of this through overridable flags and
 * resource getters. onDestroy removes the stack entry and the bus registration using the same
 * flags.
 */
package com.bellezo.youyu_fc_base.common.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ProgressDialog;
import app.core.base.ActivityStack;
import app.common.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

import com.bellezo.youyu_fc_base.R;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.widgets.CommonTitleBar;

public abstract class BaseActivity extends AppCompatActivity {

    public final String tag = getClass().getSimpleName();

    public ProgressDialog loadingDialog;
    public CommonTitleBar titleBar;
    public ImmersionBar immersionBar;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        try {
            // Exceptions from the orientation request are swallowed, so they do not stop the
            // screen from being created.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            //ignore
        }
        loadingDialog = new ProgressDialog(this);

        if (isImmersiveEnabled()) {
            immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(isStatusBarDarkFont(), 1.0f);

            if (isTransparentStatusBar()) {
                immersionBar.fullScreen(true);
            } else {
                // With a solid status bar, the content is kept below it and the bar is filled with
                // the title bar colour.
                immersionBar.fitsSystemWindows(true, getTitleBarColor());
            }
            immersionBar.init();
        }

        if (isEventBusEnabled()) {
            RxBus.get().register(this);
        }
        // Skipped when no layout id is given, or when the subclass sets its own content. A
        // subclass can do that with bindContentView inside init, which still runs before the
        // content is wrapped.
        if (getLayoutId() != 0 && !hasCustomLayout()) {
            setContentView(getLayoutId());
        }
        init();
        initContentView();
    }

    public void onAfterInflate() {

    }

    /**
     * 返回 activity 布局 id
     */
    public abstract int getLayoutId();

    public void init() {

    }

    public boolean hasCustomLayout() {
        return false;
    }

    public final void initContentView() {
        if (isTitleBarEnabled()) {
            // Whatever setContentView or init placed under the content frame is taken out and
            // re-added below the title bar. If nothing was placed there, the layout from
            // getLayoutId is inflated instead.
            ViewGroup contentView = findViewById(android.R.id.content);
            View activityRoot = null;
            if (contentView.getChildCount() > 0) {
                activityRoot = contentView.getChildAt(0);
            }
            contentView.removeAllViews();

            LinearLayout rootLayout = new LinearLayout(this);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            contentView.addView(rootLayout);

            titleBar = new CommonTitleBar(this);
            titleBar.setTitle(getTitleText());
            LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            rootLayout.addView(titleBar, titleBarParams);

            if (activityRoot == null) {
                activityRoot = View.inflate(this, getLayoutId(), null);
            }
            // getBackgroundColor returns a colour resource id, which is resolved here to the
            // actual colour.
            activityRoot.setBackgroundColor(getResources().getColor(getBackgroundColor()));
            LinearLayout.LayoutParams activityRootParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.addView(activityRoot, activityRootParams);
            // Called only on this title bar path; when isTitleBarEnabled returns false, the hook
            // is not called from here.
            onAfterInflate();
        }
    }

    //------------------------------ ui ------------------------------//

    public int getBackgroundColor() {
        return R.color.activity_background;
    }

    public int getTitleBarColor() {
        return R.color.common_titleBar_color;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return true;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public String getTitleText() {
        return "";
    }

    /**
     * Sets the layout from getLayoutId as a data-bound content view. When this is called from
     * init, the bound root is then wrapped by initContentView like any other content.
     */
    public <T extends ViewDataBinding> T bindContentView() {
        return DataBindingUtil.setContentView(this, getLayoutId());
    }

    public void showLoading() {
        showLoadingWithMessage(getString(R.string.loading));
    }

    public void showLoadingWithMessage(@NonNull String message) {
        // Skips a destroyed activity and a dialog that is already showing, so repeated calls do
        // not reopen it. The message is set after show.
        if (!isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setMessage(message);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void updateTitle(String title) {
        // Ignored for an empty title, and when the title bar is disabled, because titleBar then
        // stays null.
        if (titleBar != null && !TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    /**
     * Toast提示
     */
    public void showToast(String message) {
        // Uses the application instance as the toast context rather than the activity.
        ToastUtils.show(BaseApplication.getInstance(), message);
    }

    // the screens call the helpers above by these names too; the toast ones show the plain toast,
    // whatever a screen's own showToast adds
    public void showToast2(String message) {
        ToastUtils.show(BaseApplication.getInstance(), message);
    }

    public void showToastMessage(String message) {
        ToastUtils.show(BaseApplication.getInstance(), message);
    }

    public void showLoading2(@NonNull String message) {
        showLoadingWithMessage(message);
    }

    public void showLoadingMessage(@NonNull String message) {
        showLoadingWithMessage(message);
    }

    public void showProgressDialog() {
        showLoading();
    }

    @Override
    public void onDestroy() {
        // Unregistering relies on isEventBusEnabled returning the same value as it did in
        // onCreate, so that flag must stay constant for a class.
        ActivityStack.remove(this);
        if (isEventBusEnabled()) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }
}
