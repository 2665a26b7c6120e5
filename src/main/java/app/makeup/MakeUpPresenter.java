/*
 * Presenter for makeup: it loads the list of FaceMakeUpVo options and applies a chosen entry to an
 * image URL, passing MakeUpView either the result string or an error message. The list request
 * keeps the default error handling, while the apply request sends every failure to the view.
 */
package app.makeup;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.FaceMakeUpVo;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class MakeUpPresenter extends BasePresenter<MakeUpView> {

    public void loadMakeUpList(){
        // Only the one-argument BaseObserver constructor is used here, unlike makeUp, and there is
        // no onError override, so list failures get only the base handling.
        NetWorkRequest.execute(NetWorkRequest.getMakeUpList(), new BaseObserver<List<FaceMakeUpVo>>(view) {
            @Override
            public void onNext(List<FaceMakeUpVo> faceMakeUpVos) {
                view.onMakeUpList(faceMakeUpVos);
            }
        }, lifecycleSubject);
    }

    public void makeUp(FaceMakeUpVo vo,String imageUrl){
        NetWorkRequest.execute(NetWorkRequest.makeUp(vo, imageUrl), new BaseObserver<String>(view,false) {
            @Override
            public void onNext(String s) {
                view.onMakeUpSuccess(s);
            }

            // This replaces the base handling. A BaseException reaches the view with its
            // message; other throwables reach the view with their own message.
            @Override
            public void onError(Throwable t) {
                if(t instanceof BaseException){
                    view.onMakeUpError(((BaseException) t).getMsg());
                } else {
                    view.onMakeUpError(t.getMessage());
                }
            }
        }, lifecycleSubject);
    }
}
