package app.face.swap;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.HandleVo;

public interface GalbeRioView extends BaseView {

    /**
     * The parameter named id receives the whole HandleVo.
     */
    void showHandleResult(HandleVo id);


    /**
     * 显示换脸失败
     */
    void showSwapError(String msg);
}
