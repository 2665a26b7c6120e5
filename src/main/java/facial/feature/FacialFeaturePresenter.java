/*
 * Loads the facial feature list for the view, and submits a model job for an item, picture and
 * source face, returning the job's task id or a failure to the view.
 */
package facial.feature;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class FacialFeaturePresenter extends BasePresenter<FacialFeatureView> {

    public void loadFacialFeatures() {
        NetWorkRequest.execute(NetWorkRequest.getFacialFeatureList(), new BaseObserver<List<ModelFacialFeatureVo>>(view) {
            @Override
            public void onNext(List<ModelFacialFeatureVo> list) {
                view.showFacialFeatures(list);
            }
        }, lifecycleSubject);
    }

    public void submitModel(long itemId, String pic, long sourceFaceId) {
        NetWorkRequest.execute(NetWorkRequest.modelHandler(itemId, pic, sourceFaceId), new BaseObserver<String>(view, false) {

            @Override
            public void onNext(String taskId) {
                view.showModelResult(taskId);
            }

            @Override
            public void onError(Throwable t) {
                // Default error handling runs first, then the view is told the submission failed;
                // no task id is delivered on this path.
                super.onError(t);
                view.showModelError();
            }
        }, lifecycleSubject);
    }

}
