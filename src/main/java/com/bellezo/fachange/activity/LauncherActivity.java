/*
 * Runs the startup chain: a privacy dialog on first launch, then API URL resolution, config
 * loading, SDK setup and an optional auto-login, ending on the main screen or a splash screen.
 * startLoginFlow fetches a URL only when UrlConfig.apiUrl is empty. onUrlReceived caches that URL
 * before calling loadConfig. showConfig stores the config in AppStore before goToMainOrSplash
 * reads the splash id from it. Every path that leaves this screen also calls finish.
 */
package com.bellezo.fachange.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.core.base.UrlConfig;
import login.config.LoginConfigPresenter;
import login.config.LoginConfigView;
import app.common.AppStore;
import app.lib.widget.dialog.PrivacyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.kwai.auth.KwaiAuthAPI;
import com.qq.e.comm.managers.GDTAdSdk;

public class LauncherActivity extends BaseMvpActivity<LoginConfigView, LoginConfigPresenter> implements LoginConfigView {
    /**
     * Set once the privacy dialog has been shown in this run; it makes goToMainOrSplash skip the
     * splash for that launch.
     */
    public boolean dialogShown = false;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public LoginConfigPresenter createPresenter() {
        return new LoginConfigPresenter();
    }

    public final void startLoginFlow() {
        // Example: with no cached URL, the URL returned by selectUrl is fetched asynchronously and
        // reaches loadConfig through onUrlReceived. With a cached URL, the config is requested
        // directly.
        if (TextUtils.isEmpty(UrlConfig.apiUrl)) {
            presenter.fetchUrlAsync(presenter.selectUrl());
        } else {
            presenter.loadConfig();
        }
    }

    @Override
    public void showConfig(ConfigResponse config) {
        AppStore.setConfigResponse(config);
        // 注册抖音开放平台
        com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(new com.bytedance.sdk.open.douyin.DouYinOpenConfig(config.getLoginConfigVo().getTiktokClientKey()));
        KwaiAuthAPI.init(BaseApplication.getInstance());
        GDTAdSdk.init(this, config.getConfigVo().getAnAppId());
        // Auto-login runs only for a stored login; otherwise the flow continues without it.
        if (AppStore.isLoggedIn()) {
            presenter.autoLogin();
        } else {
            goToMainOrSplash();
        }

    }

    @Override
    public void onUrlReceived(String url) {
        // 缓存API地址
        UrlConfig.apiUrl = url;
        // 加载配置
        presenter.loadConfig();
    }

    @Override
    public void onAutoLoginSuccess(LoginResponse loginResponse) {
        // 保存用户信息
        AppStore.setLoginResponse(loginResponse);
        // 跳转至首页或开屏
        goToMainOrSplash();
    }

    public final void goToMainOrSplash() {
        // The splash opens only if no privacy dialog appeared this run, AppStore.isAsEnabled is
        // true, and the user is logged out or not a VIP. Both branches pass the same splash id.
        // Example: a logged-in VIP goes straight to main.
        if (!dialogShown && AppStore.isAsEnabled()) {
            if (!AppStore.isLoggedIn()) {
                openSplash(AppStore.getConfigResponse().getConfigVo().getAnSplashId());
                return;
            } else if (!AppStore.isVipUser()) {
                openSplash(AppStore.getConfigResponse().getConfigVo().getAnSplashId());
                return;
            }
        }
        ARouter.getInstance().build("/app/main_activity").navigation();
        finish();
    }

    public void openSplash(String positionId) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("pos_id", positionId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUrlFailed() {
        // The screen stays open with only a toast; nothing here retries the fetch.
        showToast2(getString(R.string.app_url_failed));
    }

    @Override
    public void onAutoLoginFailed(String message) {
        showToast2(message);
        // 登录失败，游客身份登陆
        AppStore.setLoginResponse(new LoginResponse());
        ARouter.getInstance().build("/app/main_activity").navigation();
        finish();
    }

    @Override
    public void init() {
        super.init();
        if (AppStore.isFirstLaunch()) {
            dialogShown = true;
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.ActionListener() {
                @Override
                public void onAgree() {
                    // The first-launch flag is cleared only on agreement; refusing just finishes,
                    // so the dialog returns on the next launch.
                    startLoginFlow();
                    AppStore.setFirstLaunch(false);
                }

                @Override
                public void onRefuse() {
                    finish();
                }
            });
            dialog.show();
        } else {
            startLoginFlow();
        }
    }
}
