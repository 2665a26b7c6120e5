/*
 * Receives a page of GalbeRioVo items, already given picture heights, from GalbeRioPresenter.
 */
package galberio;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;

import java.util.List;

public interface GalbeRioView extends BaseView {
    void showFaceSwaps(List<GalbeRioVo> galbeRioVoList);
}
