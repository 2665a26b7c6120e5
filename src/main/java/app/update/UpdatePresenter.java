/*
 * Checks for an app update and passes the server response to showUpdate. An error that
 * handleNullItemError accepts is turned into an empty AppUpdateResponse, so the view still gets a
 * response in that case. All other errors go to BaseObserver's handling.
 */
package app.update;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

/**
 * 版本升级相关
 */
public class UpdatePresenter extends BasePresenter<UpdateView> {

    public static boolean isNoUpdateError(UpdatePresenter presenter, Throwable e) {
        return presenter.handleNullItemError(e);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        NetWorkRequest.execute(NetWorkRequest.update(), new BaseObserver<AppUpdateResponse>(view) {
            @Override
            public void onNext(AppUpdateResponse appUpdateResponse) {
                view.showUpdate(appUpdateResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (UpdatePresenter.isNoUpdateError(UpdatePresenter.this, e)) {
                    // A newly constructed AppUpdateResponse stands for the no-update case, so the
                    // view must cope with its default field values.
                    view.showUpdate(new AppUpdateResponse());
                } else {
                    super.onError(e);
                }
            }

        }, lifecycleSubject);
    }
}
