/*
 * Contract that BannerPresenter calls to deliver the loaded banner list.
 */
package app.banner;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.BannerVo;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerVo> models);

}
