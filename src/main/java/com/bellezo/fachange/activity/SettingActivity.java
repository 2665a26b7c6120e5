/*
 * Settings screen whose rows, through the data-bound SettingClickListener, route to protocol
 * pages, the about page, local logout or account cancellation. Protocol rows all go through
 * openProtocolPage with a ProtocolType value. Account cancellation goes through LogoutPresenter,
 * whose onLogout callback shows a toast and then runs the same performLogout used by the logout
 * row. A VersionUpdateEvent hides the update marker once AppStore no longer reports a new version.
 */
package com.bellezo.fachange.activity;

import android.view.View;

import app.common.AppStore;
import app.common.AppUtils;
import app.common.RichTextUtils;
import app.core.base.ActivityStack;
import app.holder.LogoutEvent;
import app.holder.VersionUpdateEvent;
import app.logout.LogoutPresenter;
import app.logout.LogoutView;
import app.ui.dialog.CommonTipDialog;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.databinding.ActivitySettingBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.fachange.R;

@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseMvpActivity<LogoutView, LogoutPresenter> implements LogoutView {

    /**
     * Set in init and read by the event handler, so events handled before init would find it null.
     */
    public ActivitySettingBinding binding;

    @Override
    public String getTitleText() {
        return getString(R.string.setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true to opt this screen into event handling, which the @Subscribe method below
        // relies on.
        return true;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Subscribe
    public void OnVersionOperat(VersionUpdateEvent version) {
        // The marker is only ever hidden here, never shown again; showing it happens once, in
        // init.
        if (!AppStore.hasNewAppVersion()) {
            binding.profileImage.setVisibility(View.GONE);
        }
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public void init() {
        // The base setup runs first, before this screen binds its own views.
        super.init();

        // Binds the custom layout declared by hasCustomLayout; every later step reads views
        // through this binding.
        binding = (ActivitySettingBinding) bindContentView();
        binding.setClickHandler(new SettingClickListener());

        // The nickname row is only made visible for a logged-in user and is otherwise left in its
        // layout default state.
        if (AppStore.isLoggedIn()) {
            binding.nicknameText.setVisibility(View.VISIBLE);
        }
        binding.versionText.setText(String.format("关于%s", getString(R.string.app_name)));
        // The update marker needs both a pending new version and a non-zero force type; either
        // check failing leaves it untouched.
        if (AppStore.hasNewAppVersion() && AppStore.getAppUpdateResponse().getForceType() != 0) {
            binding.profileImage.setVisibility(View.VISIBLE);
        }
        // Shows the installed version name with a "v" prefix, e.g. version name 2.1.0 gives
        // "v2.1.0".
        binding.logoutText.setText(String.format("v%s", AppUtils.getVersionName(this)));
    }

    public final void openProtocolPage(int type) {
        ARouter.getInstance()
                .build("/app/protocol_activity")
                .withInt("jumpType", type)
                .navigation();
    }

    /**
     * Clears the stored login by replacing it with an empty LoginResponse, resets the evaluation
     * flag, closes every stacked activity that is not a MainActivity, then posts LogoutEvent so
     * other subscribers can react.
     */
    public final void performLogout() {
        AppStore.setLoginResponse(new LoginResponse());
        AppStore.setHadShowEvaluation(false);
        ActivityStack.finishAllNotOfType(MainActivity.class);
        RxBus.get().post(new LogoutEvent());
    }

    /**
     * Attached to the binding in init; dispatches on the clicked view's id, and ids not listed
     * fall through with no action.
     */
    public class SettingClickListener {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.user_agreement_item:
                    openProtocolPage(RichTextUtils.ProtocolType.USER_PACT.getValue());
                    break;

                case R.id.privacy_item:
                    openProtocolPage(RichTextUtils.ProtocolType.PRO_PACT.getValue());
                    break;

                case R.id.child_privacy_item:
                    openProtocolPage(RichTextUtils.ProtocolType.CHILD_PACT.getValue());
                    break;

                case R.id.info_list_item:
                    openProtocolPage(RichTextUtils.ProtocolType.USER_INFO_MANIFEST.getValue());
                    break;

                case R.id.sdk_list_item:
                    openProtocolPage(RichTextUtils.ProtocolType.THREED_SDK_MANIFEST.getValue());
                    break;

                // about page
                case R.id.about_item:
                    ARouter.getInstance()
                            .build("/app/about_app_activity")
                            .navigation();
                    break;

                // log out
                case R.id.logout_item:
                    performLogout();
                    break;

                // cancel the account after confirmation
                case R.id.cancel_account_item:
                    // The dialog title comes from the server config, so getConfigResponse and
                    // getOtherConfigVo must already be loaded when this row is tapped.
                    CommonTipDialog.create(SettingActivity.this)
                            .setDialogTitle(AppStore.getConfigResponse().getOtherConfigVo().getLogoutTitle())
                            .setLeftButtonText("确定注销")
                            .setRightButtonText("否")
                            .setActionListener(new CommonTipDialog.CommonTipActionListener() {
                                @Override
                                public void onNegative() {

                                }

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onNeutral() {
                                    // Only this callback acts; it asks the presenter to cancel the
                                    // account, and success comes back through onLogout.
                                    presenter.logout();
                                }
                            })
                            .show();
                    break;
            }
        }
    }

    /**
     * Called as the LogoutView callback: the success toast is shown before performLogout closes
     * the other activities.
     */
    @Override
    public void onLogout() {
        showToast2(getString(R.string.cancel_account_success));
        performLogout();
    }
}
