/*
 * Presenter with a single logout request that signals the view only from its error path.
 */
package app.logout;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class LogoutPresenter extends BasePresenter<LogoutView> {

    public void logout(){
        NetWorkRequest.execute(NetWorkRequest.logout(), new BaseObserver<Object>(view) {
            @Override
            public void onError(Throwable t) {
                // onLogout is called only when handleError(t) is true; any other error goes to the
                // base handling and makes no view call.
                if(handleError(t)){
                    view.onLogout();
                }else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }
}
