/*
 * Presenter with two independent requests: receiving the video, whose success is signalled from
 * onError when handleError accepts the error, and loading share text with fixed arguments.
 */
package app.valtezo;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.ShareVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class ValteZoPresenter extends BasePresenter<ValteZoView> {

    // 领取视频接口
    public void receiveComicVideo(){
        NetWorkRequest.execute(NetWorkRequest.receiveComicVideo(), new BaseObserver<Object>(view) {

            @Override
            public void onError(Throwable t) {
                if(handleError(t)){
                    view.onVideoReceived();
                }else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }

    // 加载分享文案
    public void loadShareInfo(){
        // Uses the one-argument BaseObserver constructor, unlike SharePresenter's call to the same
        // request, and passes the literals 0L and 1 rather than caller-supplied values.
        NetWorkRequest.execute(NetWorkRequest.shareInfo(0L,1), new BaseObserver<ShareVo>(view) {
            @Override
            public void onNext(ShareVo shareVo) {
                view.onShareInfo(shareVo);
            }
        }, lifecycleSubject);
    }
}
