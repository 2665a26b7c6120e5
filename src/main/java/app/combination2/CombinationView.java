/*
 * Callbacks CombinationPresenter uses to deliver a combination result, an uploaded file's URL, or
 * a failure of either request.
 */
package app.combination2;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.CombinationResultModel;

public interface CombinationView extends BaseView {
    // 合成结果
    void onCombinationResult(CombinationResultModel resultModel);

    // 文件已上传
    void onFileUploaded(String imageUrl);

    // 出错
    void onCombinationError();
}
