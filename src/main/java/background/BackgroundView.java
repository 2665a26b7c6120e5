/*
 * Receives the background image list that BackgroundPresenter loads for a type id.
 */
package background;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;

import java.util.List;

public interface BackgroundView extends BaseView {
    void showBackgrounds(List<BackgroundImageVo> backgroundImageVoList);
}
