/*
 * Callbacks ValteZoPresenter uses when the video is received and when the share text loads.
 */
package app.valtezo;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.ShareVo;

public interface ValteZoView extends BaseView {

    // 视频领取成功
    void onVideoReceived();

    // 加载分享文案
    void onShareInfo(ShareVo shareVo);
}
