/*
 * Loads the background-image categories and requests segmentation of an image with a chosen type,
 * reporting both results to the view. The category load passes false to BaseObserver to turn off
 * its default toast. The segment request uses the one-argument constructor and calls
 * showSegmentError after the base error handling.
 */
package app.imagesegment;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.BackgroundImageTypeVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.ArrayList;

public class ImageSegmentPresenter extends BasePresenter<ImageSegmentView> {


    /**
     * 获取所有分类数据
     */
    public void loadImageTypes() {
        // There is no onError override here, and the toast is off, so a failed category load
        // reaches the view through no callback in this class.
        NetWorkRequest.execute(NetWorkRequest.getBackgroundImageTypes(), new BaseObserver<ArrayList<BackgroundImageTypeVo>>(view, false) {
            @Override
            public void onNext(ArrayList<BackgroundImageTypeVo> models) {
                view.showImageTypes(models);
            }
        }, lifecycleSubject);
    }


    public void segmentImage(String imageUrl, String type) {
        NetWorkRequest.execute(NetWorkRequest.iamgeSegment(imageUrl, type),
                new BaseObserver<String>(view) {
                    @Override
                    public void onNext(String url) {
                        view.showSegmentResult(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, and then showSegmentError, which carries no
                        // message. Any message the user sees therefore comes from the base
                        // handling.
                        super.onError(e);
                        view.showSegmentError();
                    }
                }, lifecycleSubject);
    }

}
