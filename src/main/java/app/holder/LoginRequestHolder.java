/*
 * Wraps one LoginRequest reference in a public field that the constructor stores unchanged, even
 * when null.
 */
package app.holder;

import com.bellezo.youyu_fc_base.model.LoginRequest;

public class LoginRequestHolder {
    public LoginRequest request;

    public LoginRequestHolder(LoginRequest request) {
        LoginRequestHolder.this.request = request;
    }
}
