/*
 * Phone-number login page. The code button is enabled for an 11-digit number while no countdown
 * runs, and login needs that number plus a 6-digit code. Sending a code goes through the
 * presenter, and its success callback onCodeError(true) starts a 60-second countdown that blocks
 * resending. Login sends a PHONE LoginRequest with country code 86. On success the response is
 * posted as a LoginResponseHolder for LoginActivity before this page closes.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.holder.LoginResponseHolder;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.types.LoginType;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.databinding.ActivityPhoneLoginBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.bellezo.youyu_fc_base.model.LoginResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/thrid_operate_sdk/phone_login_activity")
public class PhoneLoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView{


    public ActivityPhoneLoginBinding binding;


    /**
     * Length of the resend lockout. The countdown emits 0 to 59, so the button shows 60s down to
     * 1s.
     */
    public final int codeCountdownSeconds = 60;
    public Disposable countdownDisposable;
    /**
     * True from the first tick until completion; updateButtonStates reads it to keep the code
     * button off.
     */
    public boolean countingDown;


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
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
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }


    @Override
    public void init() {
        binding = (ActivityPhoneLoginBinding) bindContentView();
        binding.setHandler(new PhoneLoginClickHandler());
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Numbers must start with 1. Once there are two or more characters and the first
                // is not 1, the text is cut to its first character, so typing 23 leaves 2. setText
                // runs this watcher again with one character, which passes the check.
                if (s.length() > 1 && !s.toString().startsWith("1")) {
                    showToast2("手机号码不合法");
                    binding.phoneEt.setText(s.subSequence(0, 1));
                    binding.phoneEt.setSelection(1);
                }
                updateButtonStates();
            }
        });
        binding.codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonStates();
            }
        });
    }


    @Override
    public void onLoginSuccess(LoginResponse data) {
        // LoginActivity handles the response through its RxBus subscriber, so this page only posts
        // the response and closes.
        com.hwangjr.rxbus.RxBus.get().post(new LoginResponseHolder(data));
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks no longer update the views after the page is gone.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onCodeError(boolean success) {
        // The flag means the code was sent; false does nothing here.
        if (success) {
            showToast2(getString(R.string.get_code_success));
            startCountdown();
        }
    }

    public final void updateButtonStates() {
        String phone = binding.phoneEt.getText().toString();
        String code = binding.codeEt.getText().toString();
        // While the countdown runs the code button stays off whatever the number; 11 digits with
        // 30s left still leave it disabled.
        binding.getCodeTv.setEnabled(!countingDown && phone.length() == 11);
        binding.loginTv.setEnabled(phone.length() == 11 && code.length() == 6);
    }

    public final void startCountdown() {
        // Disabled at once, because countingDown only becomes true on the first tick.
        binding.getCodeTv.setEnabled(false);
        // Ticks 0 to 59 one second apart starting immediately; completion after the last tick
        // restores the button.
        countdownDisposable = Flowable.intervalRange(0L, codeCountdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountdownText(aLong)).doOnComplete(() -> resetCountdown())
                .subscribe();
    }

    private void updateCountdownText(Long seconds) {
        countingDown = true;
        binding.getCodeTv.setText(String.format("%ds", codeCountdownSeconds - seconds));
    }

    private void resetCountdown() {
        countingDown = false;
        binding.getCodeTv.setText("重新获取");
        // Runs after the text reset and enables the button again if the number still has 11
        // digits.
        updateButtonStates();
    }

    /**
     * Click handler bound through the layout; the views are told apart by id.
     */
    public class PhoneLoginClickHandler {

        public void onViewClick(View view) {
            int i = view.getId();
            if (i == R.id.mBackLy) {
                finish();
            } else if (i == R.id.getCodeTv) {
                // No length check here; the button's enabled state is what limits sending to
                // 11-digit numbers.
                presenter.sendVerifyCode(binding.phoneEt.getText().toString());
            } else if (i == R.id.loginTv) {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setLoginType(LoginType.PHONE.getCode());
                loginRequest.setIdentification(binding.phoneEt.getText().toString());
                loginRequest.setCode(binding.codeEt.getText().toString());
                // The country code is fixed at 86.
                loginRequest.setCcode(86);
                presenter.login(loginRequest, true);
            }

        }

    }
}
