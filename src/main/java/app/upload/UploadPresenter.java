/*
 * Presenter that uploads one file and passes the returned URL string to UploadView; unlike
 * CombinationPresenter's matching upload, a failure makes no view callback here.
 */
package app.upload;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class UploadPresenter extends BasePresenter<UploadView> {

    // 文件上传
    public void uploadFile(int type,String path,String fileName) {
        NetWorkRequest.execute(NetWorkRequest.uploadFile(type, path, fileName), new BaseObserver<String>(view,false) {
            @Override
            public void onNext(String imageUrl) {
                view.onFileUploaded(imageUrl);
            }
        }, lifecycleSubject);
    }
}
