/*
 * Wraps one LoginResponse reference in a public field that the constructor stores unchanged, even
 * when null.
 */
package app.holder;

import com.bellezo.youyu_fc_base.model.LoginResponse;

public class LoginResponseHolder {
    public LoginResponse response;

    public LoginResponseHolder(LoginResponse response) {
        LoginResponseHolder.this.response = response;
    }
}
