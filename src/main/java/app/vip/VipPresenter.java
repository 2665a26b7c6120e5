/*
 * Issues the VIP screen's network requests and hands each result to the attached VipView. Every
 * call goes through NetWorkRequest.execute with a BaseObserver built from the view and the
 * lifecycleSubject inherited from BasePresenter. onNext forwards the payload to the matching view
 * method, and the other observer callbacks are left to BaseObserver. The view is captured when the
 * request is made, so it should be attached first.
 */
package app.vip;

import app.common.AccountManager;
import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class VipPresenter extends BasePresenter<VipView> {
   public void loadBanners(int bannerType) {
        NetWorkRequest.execute(NetWorkRequest.getBanner(bannerType),
                new BaseObserver<List<BannerVo>>(view) {
                    @Override
                    public void onNext(List<BannerVo> bannerVos) {
                        view.showBanners(bannerVos);
                    }
                },lifecycleSubject);
    }

    public void loadVipItems() {
        NetWorkRequest.execute(NetWorkRequest.getVipItem(),
                new BaseObserver<VipItemResponse>(view) {
                    @Override
                    public void onNext(VipItemResponse vipItemResponse) {
                        view.showVipItems(vipItemResponse);
                    }
                },lifecycleSubject);
    }

    public void createPayOrder(int bugType, long vipId) {
        // The order request combines bugType and vipId with the pay order parameter from
        // AccountManager, read at call time.
        NetWorkRequest.execute(NetWorkRequest.payOrder(bugType, vipId, AccountManager.getInstance().getPayOrderParam()),
                new BaseObserver<PayOrderResultModel>(view) {
                    @Override
                    public void onNext(PayOrderResultModel payOrderResultModel) {
                        view.showPayOrder(payOrderResultModel);
                    }
                },lifecycleSubject);
    }
}
