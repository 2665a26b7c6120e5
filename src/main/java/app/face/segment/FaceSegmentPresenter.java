/*
 * Asks the server to segment the face in the image at a URL and hands the resulting FaceSegmentVo
 * to the view. Failures that reach the observer go to showFaceSegmentError, carrying the server
 * message for a BaseException. An exception thrown while the request is being started is caught
 * here and shown as a toast instead.
 */
package app.face.segment;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.FaceSegmentVo;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class FaceSegmentPresenter extends BasePresenter<FaceSegmentView> {


    public void segmentFace(String imageUrl) {
        // This catches only exceptions thrown synchronously while building or executing the
        // request, for example inside faceSegment(imageUrl). Errors emitted later reach onError,
        // not this block.
        try {
            NetWorkRequest.execute(NetWorkRequest.faceSegment(imageUrl),
                    new BaseObserver<FaceSegmentVo>(view, false) {
                        @Override
                        public void onNext(FaceSegmentVo faceSegmentVo) {
                            view.showFaceSegment(faceSegmentVo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors that are not BaseException get a generic message. No toast is
                            // shown, because the default toast is turned off.
                            if (e instanceof BaseException) {
                                view.showFaceSegmentError(((BaseException) e).getMsg());
                            } else {
                                view.showFaceSegmentError("系统错误，请重试");
                            }
                        }
                    }, lifecycleSubject);
        }catch (Exception e){
            view.showToast("系统错误，请重试");
        }
    }

}
