/*
 * Login screen opened by ARouter that offers the configured login types, blocks every login until
 * the protocol box is ticked, and routes onward once the server accepts the login. QQ login goes
 * through the Tencent SDK: onActivityResult forwards the result to loginListener, which stores the
 * token, fetches the profile and posts a LoginRequestHolder on RxBus. onThridLoginSuccess picks
 * that event up and asks the presenter to log in, and onLoginSuccess then reaches
 * handleLoginResponse. Phone login reaches the same method through a LoginResponseHolder event.
 * thirdLoginSuccess and a one-second timer started in onResume decide when the loading indicator
 * is dismissed.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppStore;
import app.common.LogUtils;
import app.common.RichTextUtils;
import app.common.RouterUtils;
import app.holder.ThirdLoginFailEvent;
import app.holder.LoginRequestHolder;
import app.holder.LoginResponseHolder;
import app.holder.NameHolder;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.types.LoginType;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.LoginTypeAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityTestLoginBinding;
import com.bellezo.thrid_operate_sdk.utils.LoginManager;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.bellezo.youyu_fc_base.model.LoginResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/thrid_operate_sdk/test_login_activity")
public class TestLoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {

    /**
     * Filled by ARouter.inject in init. After login it is passed on as key_arouter_module_id when
     * navigating to one of the two chooser routes.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;
    /**
     * Route opened after a successful login. When it is null or empty, the screen just closes.
     */
    @Autowired(name = "key_login_intent_arouter")
    public String loginRouterPath;
    /**
     * Posted in a NameHolder after login, so the screen that asked for login can tell that the
     * event is meant for it.
     */
    @Autowired(name = "key_login_source_activity_name")
    public String sourceActivityName;
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;
    /**
     * Extras string that RouterUtils.addExtrasToPostcard applies to the onward postcard, but only
     * on the permission-guarded chooser paths.
     */
    @Autowired(name = "key_arouter_login_extra")
    public String loginExtra;

    public ActivityTestLoginBinding binding;
    public Tencent qqApi;
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Set when a third-party login has produced a server login request. While it is true, the
     * timer tick leaves the loading indicator up; showToast clears it.
     */
    public boolean thirdLoginSuccess;
    /**
     * Login type codes from the config. Index 0 drives the main button and the remaining codes
     * fill the horizontal list.
     */
    public List<Integer> loginTypes;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(true)
                .init();
        // Injection has to run before any autowired field is read, because handleLoginResponse
        // relies on those fields.
        ARouter.getInstance().inject(this);
        binding = bindContentView();
        binding.backView.setOnClickListener(this::onBackClick);
        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.closeView.setOnClickListener(this::onCloseClick);
        //协议
        binding.protocolLayout.setOnClickListener(this::toggleProtocolCheck);
        binding.loginButton.setOnClickListener(this::onLoginTypeClick);
        // Builds linked spans from the bracketed jump markup. The LinkMovementMethod set next is
        // what makes those spans respond to taps.
        binding.protocolTextView.setText(RichTextUtils.buildRichText(TestLoginActivity.this, "我已同意阅读" +
                "[jump=5 ext=0 colorType=0]《用户协议》[/jump]" +
                "[jump=6 ext=0 colorType=0]《隐私政策》[/jump]" +
                "[jump=9 ext=0 colorType=0]《个人信息清单》[/jump]" +
                "[jump=10 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]" +
                "[jump=11 ext=0 colorType=0]《儿童隐私政策》[/jump]", false, R.color.color_login_rich_text));
        binding.protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        initLoginTypes();
        showToast2(getString(R.string.please_check_protocol));
    }

    public final void initLoginTypes() {
        loginTypes = AppStore.getConfigResponse().getsConfigVo().getLoginTypes();
        // Example: codes [a, b, c] give a main button labelled with a and a list showing b and c.
        // A single code gives only the button, and a null or empty list leaves both views as laid
        // out.
        if (loginTypes != null && loginTypes.size() > 0) {
            binding.loginButton.setText(String.format("使用%s登录", LoginType.fromCode(loginTypes.get(0)).getLabel()));
        }
        if (loginTypes == null || loginTypes.size() <= 1) {
            return;
        }
        // subList is a view starting at index 1, so adapter position 0 corresponds to loginTypes
        // index 1.
        LoginTypeAdapter adapter = new LoginTypeAdapter(loginTypes.subList(1, loginTypes.size()));
        binding.loginTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.loginTypeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position) -> onLoginTypeItemClick(adapter, adapter2, view, position));
    }

    private void onLoginTypeItemClick(LoginTypeAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        loginByType(LoginType.fromCode(adapter.getItem(position)));
    }

    private void onLoginTypeClick(View view) {
        // With no configured types this passes null, and loginByType then does nothing after the
        // protocol check.
        loginByType(loginTypes == null || loginTypes.isEmpty() ? null : LoginType.fromCode(loginTypes.get(0)));
    }

    public final void loginByType(LoginType loginType) {
        // Every path, phone login included, stops here until the protocol box is ticked.
        if (!binding.protocolCheckBox.isChecked()) {
            showToast2(getString(R.string.please_check_protocol));
            return;
        }
        hideLoading();
        if (loginType != null) {
            // Stays false for PHONE and for unmatched types, so loading is dismissed right after
            // navigating. For the SDK logins, loading is dismissed only when the start call
            // reports failure.
            boolean startSuccess = false;
            switch (loginType) {
                case WECHAT:
                    startSuccess = LoginManager.getInstance().loginWithWechat(this);
                    break;
                case QQ:
                    qqApi = Tencent.createInstance(AppStore.getConfigResponse().getLoginConfigVo().getQqAppId(), this);
                    if (qqApi == null) {
                        showToast2("暂不支持QQ登录");
                    } else {
                        // A return of 1 counts as started. The result then comes back through
                        // onActivityResult into loginListener.
                        startSuccess = qqApi.login(this, "all", loginListener, true) == 1;
                    }
                    break;
                case KUAISHOU:
                    startSuccess = LoginManager.getInstance().loginWithKuaishou(this);
                    break;
                case TIKTOK:
                    startSuccess = LoginManager.getInstance().loginWithDouyin(this);
                    break;
                case PHONE:
                    ARouter.getInstance().build("/thrid_operate_sdk/phone_login_activity").navigation();
                    break;
                default:
                    break;
            }
            if (!startSuccess) {
                dismissLoading();
            }
        }
    }

    private void toggleProtocolCheck(View view) {
        binding.protocolCheckBox.setChecked(!binding.protocolCheckBox.isChecked());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation applies to every close path, including
        // finishWithCallback.
        overridePendingTransition(R.anim.dialog_translat_in, R.anim.dialog_translat_out);
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCodeError(boolean success) {

    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        handleLoginResponse(response);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_login;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    /**
     * Receives the QQ auth result forwarded from onActivityResult. The base class passes only a
     * non-null, non-empty JSON result to onLoginResult.
     */
    public IUiListener loginListener = new ThirdLoginCallback() {
        @Override
        public void onLoginResult(JSONObject jsonObject) {
            // Token and open id are stored on qqApi first, because UserInfo is built from
            // qqApi.getQQToken() and the request below reads qqApi.getOpenId().
            saveOpenAuth(jsonObject);
            UserInfo request = new UserInfo(TestLoginActivity.this, qqApi.getQQToken());
            request.getUserInfo(new IUiListener() {
                @Override
                public void onError(UiError qqError) {
                    dismissLoading();
                }

                @Override
                public void onComplete(Object response) {
                    final JSONObject userJson = (JSONObject) response;
                    LogUtils.log("loginListener  json:" + userJson);
                    try {
                        LoginRequest loginRequest = new LoginRequest();
                        if (userJson.has("gender")) {
                            // Any gender value other than exactly 男 maps to 2. A missing key
                            // leaves sex unset.
                            loginRequest.setSex(userJson.getString("gender").equals("男") ? 1 : 2);
                        }
                        if (userJson.has("nickname")) {
                            loginRequest.setNick(userJson.getString("nickname"));
                        }
                        if (userJson.has("figureurl_qq")) {
                            loginRequest.setFace(userJson.getString("figureurl_qq"));
                        }
                        loginRequest.setLoginType(LoginType.QQ.getCode());
                        loginRequest.setIdentification(qqApi.getOpenId());
                        // Handed over as an RxBus event rather than a direct call.
                        // onThridLoginSuccess in this activity receives it and starts the server
                        // login.
                        RxBus.get().post(new LoginRequestHolder(loginRequest));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    dismissLoading();
                }

                @Override
                public void onWarning(int retcode) {

                }
            });
        }
    };

    public final void saveOpenAuth(JSONObject jsonObject) {
        try {
            // getString throws when a key is missing. The empty catch swallows that, so nothing is
            // stored on qqApi and onLoginResult still goes on to the profile request.
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                qqApi.setAccessToken(accessToken, expires);
                qqApi.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    public final void handleLoginResponse(LoginResponse response) {
        // Stored before the event and any navigation, so later screens can read the login response
        // from AppStore.
        AppStore.setLoginResponse(response);
        // VipActivity, for example, compares this text with its own tag to decide whether to
        // continue to payment.
        RxBus.get().post(new NameHolder(sourceActivityName));
        if (!TextUtils.isEmpty(loginRouterPath)) {
            // Only these two chooser routes request storage permissions and receive loginExtra and
            // moduleId. Any other route is opened without extras.
            if (loginRouterPath.equals("/fc_ai_effect_module/choose_picture_activity")
                    || loginRouterPath.equals("/fc_ai_effect_module/choose_video_activity")) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new com.hjq.permissions.OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> list, boolean b) {
                                if (b) {
                                    showToast2("授权被永久拒绝，请手动授予");
                                } else {
                                    showToast2("");
                                }
                                // A denial still closes the screen: the user stays logged in but
                                // is not navigated onward.
                                finishWithCallback();
                            }

                            @Override
                            public void onGranted(List<String> list, boolean b) {
                                // In XXPermissions the flag is true only when all requested
                                // permissions were granted. A partial grant shows a toast and
                                // finishes without navigating.
                                if (b) {
                                    Postcard postcard = ARouter.getInstance().build(loginRouterPath);
                                    RouterUtils.addExtrasToPostcard(postcard, loginExtra);
                                    postcard.withLong("key_arouter_module_id", moduleId);
                                    postcard.navigation();
                                } else {
                                    showToast2("部分权限被拒绝，请重新授予");
                                }
                                finishWithCallback();
                            }
                        });
            } else {
                ARouter.getInstance().build(loginRouterPath).navigation();
                finishWithCallback();
            }
        } else {
            finishWithCallback();
        }
    }

    /**
     * Shared exit for every post-login path, so the loading indicator is cleared before the
     * activity closes.
     */
    public final void finishWithCallback() {
        dismissLoading();
        finish();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Clearing the flag lets the next timer tick dismiss the loading indicator.
        thirdLoginSuccess = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // request codes answered by the QQ login
        if (requestCode == 11101 || requestCode == 10102) {
            // Forwarding here is how the QQ result reaches loginListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onPhoneLoginSuccess(LoginResponseHolder holder) {
        handleLoginResponse(holder.response);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onThridLoginSuccess(LoginRequestHolder holder) {
        thirdLoginSuccess = true;
        // Success returns to this view as onLoginSuccess, which then calls handleLoginResponse.
        presenter.login(holder.request, true);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onThridLoginFail(ThirdLoginFailEvent holder) {
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raised on every resume and lowered in onDestroy, so code that reads
        // AppStore.isLoginRedirecting sees true while this screen exists.
        AppStore.isLoginRedirecting = true;
        // Each resume, including a return from another app's login, starts a one-shot one-second
        // timer on the main thread. Its tick clears loading unless a third-party login has already
        // succeeded.
        timerDisposable = io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void onTimerTick(Long aLong) {
        if (!thirdLoginSuccess) {
            dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        AppStore.isLoginRedirecting = false;
        super.onDestroy();
        // Disposing stops a pending tick from reaching dismissLoading after the activity is
        // destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Base Tencent listener that drops null or empty responses and dismisses loading on error or
     * cancel. Subclasses therefore only handle a usable JSON result.
     */
    public abstract class ThirdLoginCallback implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // Dropped results do not dismiss loading here; the resume timer clears it instead when
            // thirdLoginSuccess is false.
            if (response == null) {
                return;
            }
            JSONObject jsonObject = (JSONObject) response;
            if (jsonObject != null && jsonObject.length() == 0) {
                return;
            }
            onLoginResult(jsonObject);
        }

        @Override
        public void onWarning(int retcode) {

        }

        @Override
        public void onError(UiError error) {
            dismissLoading();
        }

        @Override
        public void onCancel() {
            dismissLoading();
        }

        public abstract void onLoginResult(JSONObject jsonObject);
    }
}
