/*
 * Receives the TypeVo list that GalbeRioTypePresenter loads, passed on unchanged.
 */
package galberio;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.TypeVo;

import java.util.List;

public interface GalbeRioTypeView extends BaseView {
    void showGalbeRioTypes(List<TypeVo> typeVoList);
}
