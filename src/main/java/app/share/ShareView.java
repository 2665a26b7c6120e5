/*
 * Single callback SharePresenter uses to deliver the loaded ShareVo.
 */
package app.share;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.ShareVo;

public interface ShareView extends BaseView {

    // 分享内容回传
    void onShareInfo(ShareVo shareVo);

}
