/*
 * Shows the app's name and version and lets the user check for updates by tapping the header. The
 * tap calls UpdatePresenter.checkUpdate, which answers through showUpdate. A response with a URL
 * is cached in AppStore and shown in a ClickHandler dialog. Otherwise a toast says the app is
 * already current.
 */
package com.bellezo.fachange.activity;

import android.text.TextUtils;
import android.view.View;

import app.update.UpdatePresenter;
import app.update.UpdateView;
import app.common.AppStore;
import app.common.AppUtils;
import app.lib.update.dialog.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fachange.databinding.ActivityAboutAppBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.fachange.R;

@Route(path = "/app/about_app_activity")
public class AboutAppActivity extends BaseMvpActivity<UpdateView, UpdatePresenter> implements UpdateView {
    public ActivityAboutAppBinding binding;

    private void onUpdateClick(View view) {
        presenter.checkUpdate();
    }

    @Override
    public String getTitleText() {
        // Builds a title of the form "关于" followed by the app_name string.
        return String.format("关于%s", getString(R.string.app_name));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter();
    }

    @Override
    public void init() {
        binding = (ActivityAboutAppBinding) bindContentView();
        // The icon is only ever made visible here and never hidden, so its default state comes
        // from the layout.
        if (AppStore.hasNewAppVersion()) {
            binding.appIcon.setVisibility(View.VISIBLE);
        }
        binding.headerLayout.setOnClickListener(view -> onUpdateClick(view));
        // No space is inserted, so version name 2.1.0 is shown as "Version2.1.0".
        binding.versionText.setText(String.format("Version%s", AppUtils.getVersionName(this)));
    }

    @Override
    public void showUpdate(AppUpdateResponse response) {
        // A null or empty URL is treated as no update being available.
        if (!TextUtils.isEmpty(response.getUrl())) {
            AppStore.setAppUpdateResponse(response);
            // The response is stored and the version marked ignored before the dialog opens,
            // whatever the user then picks in it.
            AppStore.ignoreAppVersion();
            ClickHandler clickHandler = new ClickHandler(this, response);
            clickHandler.show();
        } else {
            showToast2("您使用的已是最新版本！");
        }
    }
}
