/*
 * Callbacks MainPresenter uses for user details and update-check results; on one error path
 * onAppUpdate receives a freshly constructed AppUpdateResponse.
 */
package app.lib.base.mvp.main;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.UserDetailResponse;

public interface MainView extends BaseView {

    // 个人信息
    void onUserDetail(UserDetailResponse response);

    // 检查更新
    void onAppUpdate(AppUpdateResponse response);
}
