/*
 * Loads a page of models for a template id and submits a model job for an item, picture and face,
 * reporting either the returned task id or a failure to the view.
 */
package handle.model;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.ModelVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class HandleModelPresenter extends BasePresenter<HandleModelView> {

    public void loadHandleModels(int templateId, int page) {
        NetWorkRequest.execute(NetWorkRequest.getHandleModelList(templateId, page), new BaseObserver<List<ModelVo>>(view) {
            @Override
            public void onNext(List<ModelVo> list) {
                view.showHandleModels(list);
            }
        }, lifecycleSubject);
    }

    public void submitModel(long itemId, String pic, long faceId) {
        NetWorkRequest.execute(NetWorkRequest.modelHandler(itemId, pic, faceId), new BaseObserver<String>(view, false) {

            @Override
            public void onNext(String taskId) {
                view.showModelResult(taskId);
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs before showModelError, so the default handling happens first
                // and then the view is told the submission failed.
                super.onError(t);
                view.showModelError();
            }
        }, lifecycleSubject);
    }
}
