/*
 * Presenter for login: one request asks for a code for a phone number, and another submits the
 * login request and hands the response to LoginView.
 */
package app.login;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void sendVerifyCode(String phone){
        NetWorkRequest.execute(NetWorkRequest.getCode(phone), new BaseObserver<Object>(view) {
            @Override
            public void onError(Throwable t) {
                // There is no onNext override, so success makes no view call; any error passes the
                // boolean result of handleError(t) to the view instead of running the base
                // handling.
                view.onCodeError(handleError(t));
            }
        }, lifecycleSubject);
    }

    public void login(LoginRequest request,boolean authCheck){
        NetWorkRequest.execute(NetWorkRequest.login(request), new BaseObserver<LoginResponse>(view,authCheck) {
            @Override
            public void onNext(LoginResponse response) {
                view.onLoginSuccess(response);
            }
        }, lifecycleSubject);
    }
}
