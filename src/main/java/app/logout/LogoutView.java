/*
 * Single callback LogoutPresenter invokes when the logout error passes handleError.
 */
package app.logout;

import app.core.base.BaseView;

public interface LogoutView extends BaseView {

    void onLogout();
}
