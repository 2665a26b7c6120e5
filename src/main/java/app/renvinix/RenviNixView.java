/*
 * Callbacks RenviNixPresenter uses for the times value, the final video URL and errors.
 */
package app.renvinix;

import app.core.base.BaseView;

public interface RenviNixView extends BaseView {

    // 视频URL
    void onResult(String url);

    // 错误
    void onSynthesisError(String errMsg);

    // 次数
    void onTimesReceived(long times);

}
