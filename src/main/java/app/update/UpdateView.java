/*
 * Callback that receives either the server's update response or an empty one.
 */
package app.update;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;

public interface UpdateView extends BaseView {

    void showUpdate(AppUpdateResponse data);

}
