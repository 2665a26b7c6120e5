/*
 * Login screen that offers the login types from the app config, requires the protocol checkbox
 * before any attempt, and starts phone, WeChat, Douyin, Kuaishou or QQ login. Third-party results
 * arrive as RxBus events: a LoginRequestHolder is sent to the presenter. A phone-login
 * LoginResponseHolder and the presenter's onLoginSuccess both end in handleLoginResponse. That
 * method stores the response and broadcasts the source page name. It then either opens
 * loginIntentRoute, asking for storage permission first for two media-picking routes, or simply
 * closes. A one-second timer started on each resume dismisses loading unless a third-party request
 * is already with the presenter.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.AppStore;
import app.common.RichTextUtils;
import app.holder.LoginRequestHolder;
import app.holder.LoginResponseHolder;
import app.holder.NameHolder;
import app.holder.ThirdLoginFailEvent;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.types.LoginType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.LoginTypeAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityLoginBinding;
import com.bellezo.thrid_operate_sdk.utils.LoginManager;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@Route(path = "/thrid_operate_sdk/login_activity")
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView{

    public ActivityLoginBinding binding;

    /**
     * Forwarded only on the route opened after a storage permission grant; the direct navigation
     * in handleLoginResponse does not carry it.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;

    //权限申请完成后跳转
    @Autowired(name = "key_login_intent_arouter")
    public String loginIntentRoute;
    //登陆页面来源，在登录成功后需要
    @Autowired(name = "key_login_source_activity_name")
    public String sourceActivityName;

    //效果类型
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;

    /**
     * Extras string that RouterUtils attaches to the post-login route, and only on the permission
     * path.
     */
    @Autowired(name = "key_arouter_login_extra")
    public String loginExtra;
    /**
     * Login type codes from the config. The first one drives the large button and the rest fill
     * the horizontal list.
     */
    public List<Integer> mLoginTypes;

    /**
     * Created again on each QQ attempt in loginByType and null before the first one. saveQqAuth
     * and the QQ listeners depend on a QQ attempt having set it.
     */
    public Tencent qqAuthHelper;
    /**
     * Holds the timer from the latest onResume; only that one is disposed in onDestroy.
     */
    public Disposable countdownDisposable;
    /**
     * Set when a third-party login request reaches the presenter and cleared by showToast. While
     * it is set, the resume timer leaves the loading indicator showing.
     */
    public boolean loginHandled;

    // Accessors used by the listener classes of this activity
    public static void showPartialPermissionDeniedToast(LoginActivity activity, String msg) {
        activity.showToast2(msg);
    }

    public static void exitLoginPage(LoginActivity activity) {
        activity.exitLogin();
    }

    public static void showPermanentlyDeniedToast(LoginActivity activity, String msg) {
        activity.showToast2(msg);
    }

    public static void showEmptyToast(LoginActivity activity, String msg) {
        activity.showToast2(msg);
    }

    public static void saveQqAuthFromJson(LoginActivity activity, JSONObject jsonObject) {
        activity.saveQqAuth(jsonObject);
    }

    public static Tencent getQqAuthHelper(LoginActivity activity) {
        return activity.qqAuthHelper;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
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
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void init() {
        //修改主题
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(true)
                .init();
        // Fills moduleId, loginIntentRoute and the other routed fields from the intent before any
        // login can start.
        ARouter.getInstance().inject(this);
        binding = (ActivityLoginBinding) bindContentView();
        binding.checkLy.setOnClickListener(this::onProtocolCheckClick);
        binding.firstLoginTv.setOnClickListener(this::onPrimaryLoginClick);
        binding.protocolTv.setText(
                RichTextUtils.createRichText(this,
                        "\u6211\u5df2\u540c\u610f\u9605\u8bfb[jump=5 ext=0 colorType=0]\u300a\u7528\u6237\u534f\u8bae\u300b[/jump][jump=6 ext=0 colorType=0]\u300a\u9690\u79c1\u653f\u7b56\u300b[/jump][jump=9 ext=0 colorType=0]\u300a\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355\u300b[/jump][jump=10 ext=0 colorType=0]\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u53caSDK\u76ee\u5f55\u300b[/jump]\u4ee5\u53ca[jump=11 ext=0 colorType=0]\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b[/jump]",
                        false, R.color.color_login_rich_text));
        // Without this movement method, link spans in the protocol text would not respond to taps.
        binding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        initLoginTypeViews();
        // The reminder to tick the protocol appears each time the page is set up, before any
        // attempt.
        showToast2(getString(R.string.please_check_protocol));
    }

    private void onProtocolCheckClick(View view) {
        CheckBox checkBox = binding.checkProCb;
        // The whole row toggles the checkbox, so taps beside the box also count.
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void onPrimaryLoginClick(View view) {
        // The config may supply no login types; the primary button then does nothing.
        if (mLoginTypes == null || mLoginTypes.isEmpty()) {
            return;
        }
        // The primary button always uses the first configured type, the same type
        // initLoginTypeViews put on its label.
        loginByType(LoginType.fromCode(mLoginTypes.get(0)));
    }

    private void onLoginTypeItemClick(LoginTypeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Positions index the sublist shown in the list, which starts at the second configured
        // type, so position 0 means mLoginTypes index 1.
        loginByType(LoginType.fromCode(adapter.getItem(position)));
    }


    /**
     * Closing path for every branch of handleLoginResponse except the permission branch, where
     * PermissionCallback closes the page instead.
     */
    public final void exitLogin() {
        dismissLoading();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so this exit animation replaces the default one.
        overridePendingTransition(R.anim.dialog_translat_in , R.anim.dialog_translat_out);
    }

    public final void handleLoginResponse(LoginResponse loginResponse) {
        AppStore.setLoginResponse(loginResponse);
        // Subscribers learn which page sent the user to log in; the name is null if the caller
        // passed none.
        com.hwangjr.rxbus.RxBus.get().post(new NameHolder(sourceActivityName));
        if (!TextUtils.isEmpty(loginIntentRoute)) {
            // Only these two routes need storage access. For them the page stays open until
            // PermissionCallback closes it, and only this path forwards loginExtra and moduleId.
            if (loginIntentRoute.equals("/fc_ai_effect_module/choose_picture_activity") || loginIntentRoute.equals("/fc_ai_effect_module/choose_video_activity")) {
                com.hjq.permissions.XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new LoginActivity$PermissionCallback(this));
            } else {
                // Other routes open without extras, and the page then closes at once.
                ARouter.getInstance().build(loginIntentRoute).navigation();
                exitLogin();
            }
        } else {
            exitLogin();
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        handleLoginResponse(loginResponse);
    }

    @Override
    public void onCodeError(boolean error) {

    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Any toast shown through this method clears loginHandled, so a later resume timer may
        // dismiss loading. showToast2 calls do not clear it.
        loginHandled = false;
    }

    public final void initLoginTypeViews() {
        // Assumes the config response and its sConfigVo are already loaded; the chain is read
        // without null checks.
        mLoginTypes = AppStore.getConfigResponse().getsConfigVo().getLoginTypes();
        if (mLoginTypes != null && mLoginTypes.size() > 0) {
            LoginType firstLoginType = LoginType.fromCode(mLoginTypes.get(0));
            // fromCode can give null for an unknown code, and then the primary button keeps its
            // layout defaults.
            if (firstLoginType != null) {
                binding.firstLoginIv.setImageResource(firstLoginType.getIconRes());
                binding.firstLoginTv.setText(String.format("%s一键登录", firstLoginType.getLabel()));
            }
        }

        if (null != mLoginTypes && mLoginTypes.size() > 1) {
            // With types [a, b, c] the list shows b and c; a single configured type shows no list.
            LoginTypeAdapter loginTypeAdapter = new LoginTypeAdapter(mLoginTypes.subList(1, mLoginTypes.size()));
            binding.loginTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.loginTypeRv.setAdapter(loginTypeAdapter);
            loginTypeAdapter.setOnItemClickListener((adapter, view, position) -> onLoginTypeItemClick(loginTypeAdapter, adapter, view, position));
        }
    }


    public final void loginByType(LoginType loginType) {
        // Every login path, phone included, is blocked until the protocol box is ticked.
        if (!binding.checkProCb.isChecked()) {
            showToast2(getString(R.string.please_check_protocol));
            return;
        }
        showLoading();
        // Records whether a third-party login actually started; if it did not, the loading shown
        // just before is removed.
        boolean request = false;
        if (loginType != null) {
            switch (loginType) {
                case PHONE:
                    // Phone login leaves request false, so loading is dismissed right away. Its
                    // result comes back later as a LoginResponseHolder event.
                    ARouter.getInstance().build("/thrid_operate_sdk/phone_login_activity").navigation();
                    break;
                case WECHAT:
                    request = LoginManager.getInstance().loginWithWechat(this);
                    break;
                case TIKTOK:
                    request = LoginManager.getInstance().loginWithDouyin(this);
                    break;
                case KUAISHOU:
                    request = LoginManager.getInstance().loginWithKuaishou(this);
                    break;
                case QQ:
                    String qqAppId = AppStore.getConfigResponse().getLoginConfigVo().getQqAppId();
                    // A fresh Tencent instance replaces any earlier one on each QQ attempt, and
                    // the QQ listeners read this field.
                    qqAuthHelper = Tencent.createInstance(qqAppId, this);
                    if (null != qqAuthHelper) {
                        int result = qqAuthHelper.login(this, "all", qqLoginListener, true);
                        // Only a return value of 1 keeps loading visible.
                        request = result == 1;
                    } else {
                        showToast2("暂不支持QQ登录");
                    }
                    break;
            }
        }
        // A null loginType, a launch that did not start, and the phone route all reach this point.
        if (!request) {
            dismissLoading();
        }
    }


    /**
     * The same listener starts QQ login and receives its activity result in onActivityResult. It
     * is built during construction and only stores the activity reference.
     */
    public IUiListener qqLoginListener = new LoginActivity$QqLoginAuthListener(this);


    /**
     * Error and cancel dismiss loading. A completed, non-empty JSON result goes to
     * onQqAuthSuccess, which does nothing unless overridden.
     */
    public class BaseLoginListener implements IUiListener {
        @Override
        public void onError(UiError e) {
            dismissLoading();
        }

        @Override
        public void onComplete(Object response) {
            // A null or empty result counts as nothing to do and leaves loading showing.
            if (response == null) {
                return;
            }
            JSONObject json = (JSONObject) response;
            if (json != null && json.length() == 0) {
                return;
            }

            onQqAuthSuccess(json);
        }

        @Override
        public void onCancel() {
            dismissLoading();
        }

        @Override
        public void onWarning(int code) {
        }

        public void onQqAuthSuccess(JSONObject jsonObject) {}

    }

    /**
     * Requires qqAuthHelper to be set by loginByType.
     */
    public final void saveQqAuth(JSONObject jsonObject) {
        try {
            String accessToken = jsonObject.getString("access_token");
            String expiresIn = jsonObject.getString("expires_in");
            String openid = jsonObject.getString("openid");
            // The token is stored only when all three values are non-empty. A missing key throws
            // JSONException, which is swallowed and leaves qqAuthHelper unchanged.
            if (!TextUtils.isEmpty(accessToken) &&
                    !TextUtils.isEmpty(expiresIn) &&
                    !TextUtils.isEmpty(openid)) {
                qqAuthHelper.setAccessToken(accessToken, expiresIn);
                qqAuthHelper.setOpenId(openid);
            }
        } catch (Exception e) {
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only these two request codes go to the Tencent SDK with qqLoginListener; every result
        // still reaches super afterwards.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Cleared when the page is destroyed; onResume sets it again each time the page comes
        // back.
        AppStore.isLoginRedirecting = false;
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) countdownDisposable.dispose();
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onThridLoginFail(ThirdLoginFailEvent event) {
        // A failed third-party login only removes the loading indicator.
        dismissLoading();
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onPhoneLoginSuccess(LoginResponseHolder holder) {
        // Phone-login results from PhoneLoginActivity take the same path as presenter successes.
        handleLoginResponse(holder.response);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onThridLoginSuccess(LoginRequestHolder requestHolder) {
        // Set before the presenter call so that the resume timer does not hide loading while the
        // request runs.
        loginHandled = true;
        presenter.login(requestHolder.request, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from a third-party app, marks a login redirect in
        // progress and starts a new one-second timer.
        AppStore.isLoginRedirecting = true;
        countdownDisposable = io.reactivex.Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onCountdownTick(aLong));
    }

    private void onCountdownTick(Long l) {
        // After one second, loading is dismissed unless a request is already with the presenter.
        // For example, returning from an app with no result clears the indicator.
        if (!loginHandled) dismissLoading();
    }
}
