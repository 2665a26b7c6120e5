/*
 * Screen side of HandleModelPresenter: a page of models, and the task id or failure of a model
 * submission.
 */
package handle.model;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.ModelVo;

import java.util.List;

public interface HandleModelView extends BaseView {
    void showHandleModels(List<ModelVo> modelVoList);

    void showModelResult(String taskId);

    void showModelError();
}
