/*
 * Screen side of FacialFeaturePresenter: the feature list, plus the task id or failure of a model
 * submission.
 */
package facial.feature;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;

import java.util.List;

public interface FacialFeatureView extends BaseView {

    void showModelResult(String taskId);

    void showModelError();

    void showFacialFeatures(List<ModelFacialFeatureVo> modelFacialFeatureList);
}
