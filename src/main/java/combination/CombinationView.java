/*
 * Receives from CombinationPresenter all combinations, then those with video, then those without.
 */
package combination;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;

import java.util.List;

public interface CombinationView extends BaseView {
    void showCombinations(List<List<ModelCombinationVo>> combinationsVo);
}
