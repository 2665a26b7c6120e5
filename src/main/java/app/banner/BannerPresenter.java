/*
 * Fetches the banner list from the server and hands it to the attached view, passing
 * lifecycleSubject along with the request.
 */
package app.banner;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> {

    /**
     * 加载广告位列表
     */
    public void loadBanners() {
        // Requests banners with the argument 1. There is no onError override, so failures go to
        // BaseObserver's own handling.
        NetWorkRequest.execute(NetWorkRequest.getBanner(1), new BaseObserver<List<BannerVo>>(view) {
            @Override
            public void onNext(List<BannerVo> resultModels) {
                view.showBanners(resultModels);
            }
        }, lifecycleSubject);
    }

}
