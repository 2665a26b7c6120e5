/*
 * Callbacks LoginPresenter uses; onCodeError receives whatever handleError returned for the failed
 * code request.
 */
package app.login;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.LoginResponse;

public interface LoginView extends BaseView {

    // 获取验证码的结果
    void onCodeError(boolean account);

    // 登录成功
    void onLoginSuccess(LoginResponse response);

}
