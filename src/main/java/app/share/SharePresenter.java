package app.share;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.ShareVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class SharePresenter extends BasePresenter<ShareView> {

    // 获取分享内容
    public void loadShareInfo(long orderId,int sourceType){
        // orderId and sourceType are forwarded as given. ValteZoPresenter passes 0 and 1 to the
        // same request.
        NetWorkRequest.execute(NetWorkRequest.shareInfo(orderId,sourceType), new BaseObserver<ShareVo>(view,false) {
            @Override
            public void onNext(ShareVo shareVo) {
                view.onShareInfo(shareVo);
            }
        }, lifecycleSubject);
    }
}
