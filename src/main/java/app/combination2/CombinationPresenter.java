/*
 * Presenter that sends two network requests for the combination screen and reports each outcome to
 * CombinationView. Both requests are executed with lifecycleSubject, and both report failures
 * through the same onCombinationError callback, so the view cannot tell an upload failure from a
 * combination failure.
 */
package app.combination2;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class CombinationPresenter extends BasePresenter<CombinationView> {

    // 提交合成处理
    public void combine(long orderNo,String videoUrl){
        NetWorkRequest.execute(NetWorkRequest.combinationHandle(orderNo,videoUrl), new BaseObserver<CombinationResultModel>(view,false) {
            @Override
            public void onNext(CombinationResultModel resultModel) {
                view.onCombinationResult(resultModel);
            }

            @Override
            public void onError(Throwable t) {
                // The base handling runs first, then the view is told, so onCombinationError comes
                // after whatever BaseObserver does with the error.
                super.onError(t);
                view.onCombinationError();
            }
        }, lifecycleSubject);
    }

    // 文件上传
    public void uploadFile(int type,String path,String fileName) {
        NetWorkRequest.execute(NetWorkRequest.uploadFile(type, path, fileName), new BaseObserver<String>(view,false) {
            @Override
            public void onNext(String imageUrl) {
                view.onFileUploaded(imageUrl);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onCombinationError();
            }
        }, lifecycleSubject);
    }
}
