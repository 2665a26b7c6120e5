/*
 * Presenter for the main screen with two independent requests, one for the user's details and one
 * for the update check, each handing its response to MainView. Neither reads state from the other,
 * so they can be called in either order.
 */
package app.lib.base.mvp.main;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.UserDetailResponse;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class MainPresenter extends BasePresenter<MainView> {

    // 获取个人信息
    public void refreshUserDetail(){
        // There is no onError override here, so on a failed user-detail request this presenter
        // makes no onUserDetail call and only BaseObserver's own error handling runs.
        NetWorkRequest.execute(NetWorkRequest.getUserDetail(),new BaseObserver<UserDetailResponse>(view,false){
            @Override
            public void onNext(UserDetailResponse response) {
                view.onUserDetail(response);
            }
        },lifecycleSubject);
    }

    // 检查更新
    public void loadData() {
        NetWorkRequest.execute(NetWorkRequest.update(), new BaseObserver<AppUpdateResponse>(view,false) {
            @Override
            public void onNext(AppUpdateResponse appUpdateResponse) {
                view.onAppUpdate(appUpdateResponse);
            }

            @Override
            public void onError(Throwable t) {
                // When handleError(t) is true, the view still gets onAppUpdate, with a newly
                // constructed AppUpdateResponse. Any other error goes to the base handling.
                if(handleError(t)){
                    view.onAppUpdate(new AppUpdateResponse());
                }else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }
}
