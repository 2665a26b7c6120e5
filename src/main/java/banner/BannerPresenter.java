/*
 * Requests the banners for a template type and passes the returned list unchanged to
 * BannerView.showBanners, with the request bound to the presenter's lifecycleSubject.
 */
package banner;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> {
    public void loadBanners(int templateType) {
        NetWorkRequest.execute(NetWorkRequest.getBanner(templateType), new BaseObserver<List<BannerVo>>(view, false) {
            @Override
            public void onNext(List<BannerVo> list) {
                view.showBanners(list);
            }
        }, lifecycleSubject);
    }
}
