/*
 * Callbacks for GalbeRioPresenter: the handle result of a started swap, or a failure message.
 */
package app.face.swap;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.HandleVo;

public interface GalbeRioView extends BaseView {

    void showHandleResult(HandleVo handleVo);


    /**
     * 显示换脸失败
     */
    void showSwapError(String msg);
}
