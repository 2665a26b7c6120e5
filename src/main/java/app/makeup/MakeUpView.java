/*
 * Callbacks MakeUpPresenter uses; onMakeUpError gets either a BaseException's message or the
 * throwable's getMessage(), which can be null.
 */
package app.makeup;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.FaceMakeUpVo;

import java.util.List;

public interface MakeUpView extends BaseView {

    // 美妆列表
    void onMakeUpList(List<FaceMakeUpVo> makeUpList);

    // 美妆出错
    void onMakeUpError(String errMsg);

    // 美妆成功
    void onMakeUpSuccess(String imgResult);
}
