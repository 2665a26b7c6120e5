/*
 * Callbacks ImageSegmentPresenter uses for the category list, the segmented result URL and a
 * failure signal with no message.
 */
package app.imagesegment;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.BackgroundImageTypeVo;

import java.util.ArrayList;

public interface ImageSegmentView extends BaseView {

    /**
     * 显示背景图片分类
     */
    void showImageTypes(ArrayList<BackgroundImageTypeVo> models);

    /**
     * 显示图片结果
     */
    void showSegmentResult(String resultVideo);

    /**
     * 当图片分割失败
     */
    void showSegmentError();
}
