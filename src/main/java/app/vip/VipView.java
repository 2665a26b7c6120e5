/*
 * Callbacks through which VipPresenter delivers banners, VIP items and a created pay order to the
 * screen.
 */
package app.vip;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;

import java.util.List;

public interface VipView extends BaseView {
    void showBanners(List<BannerVo> bannerVos);
    void showVipItems(VipItemResponse vipItemResponse);
    void showPayOrder(PayOrderResultModel payOrderResultModel);
}
