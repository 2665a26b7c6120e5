/*
 * Receives the banner list that BannerPresenter loads for a template type.
 */
package banner;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.BannerVo;

import java.util.List;

public interface BannerView extends BaseView {
    void showBanners(List<BannerVo> bannerVoList);
}
