package app.settings;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.UserDetailResponse;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    // 获取个人信息
    public void loadUserDetail(){
        // Only success is overridden here, so errors use BaseObserver's own onError.
        NetWorkRequest.execute(NetWorkRequest.getUserDetail(),new BaseObserver<UserDetailResponse>(view,false){
            @Override
            public void onNext(UserDetailResponse response) {
                view.onUserDetail(response);
            }
        },lifecycleSubject);
    }

    // 检查更新
    public void checkUpdate() {
        NetWorkRequest.execute(NetWorkRequest.update(), new BaseObserver<AppUpdateResponse>(view,false) {
            @Override
            public void onNext(AppUpdateResponse appUpdateResponse) {
                view.onUpdateInfo(appUpdateResponse);
            }

            @Override
            public void onError(Throwable t) {
                // When handleError(t) is true, the view still gets onUpdateInfo, with a newly
                // constructed AppUpdateResponse. Any other error goes to the base handling.
                if(handleError(t)){
                    view.onUpdateInfo(new AppUpdateResponse());
                }else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }
}
