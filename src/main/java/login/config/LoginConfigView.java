/*
 * Callbacks for LoginConfigPresenter; onUrlReceived runs on the URL worker thread, as does
 * onUrlFailed when reached from there.
 */
package login.config;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.LoginResponse;

public interface LoginConfigView extends BaseView {
    void onUrlReceived(String urlString);

    void showConfig(ConfigResponse response);

    void onUrlFailed();

    void onAutoLoginSuccess(LoginResponse loginResponse);

    void onAutoLoginFailed(String message);
}
