/*
 * Callbacks FaceSegmentPresenter uses to show a segmented-face result or an error message.
 */
package app.face.segment;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.vo.FaceSegmentVo;

public interface FaceSegmentView extends BaseView {

    /**
     * 提示用户人脸分割失败
     */
    void showFaceSegmentError(String msg);


    void showFaceSegment(FaceSegmentVo faceSegmentVo);
}
