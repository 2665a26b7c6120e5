/*
 * Callbacks through which CombinationPresenter delivers either the combination result or a failure
 * message.
 */
package app.combination;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.CombinationResultModel;

public interface CombinationView extends BaseView {

    /**
     * 显示合成结果
     */
    void showCombinationResult(CombinationResultModel resultModel);

    /**
     * 显示合成失败
     */
    void showCombinationError(String msg);
}
