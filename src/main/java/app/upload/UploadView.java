/*
 * Single callback UploadPresenter uses to report the uploaded file's URL.
 */
package app.upload;

import app.core.base.BaseView;

public interface UploadView extends BaseView {

    // 文件已上传
    void onFileUploaded(String imageUrl);
}
