/*
 * Callbacks that end result polling, with the result URL on success or a failure message.
 */
package app.face.swapresult;

import app.core.base.BaseView;

public interface GalbeRioResultView extends BaseView {

    /**
     * 显示换脸成功
     */
    void showSwapSuccess(String url);

    /**
     * 显示换脸失败
     */
    void showSwapFailure(String msg);
}
