/*
 * Fetches the background images for one type id through NetWorkRequest.execute, bound to the
 * presenter's lifecycleSubject, and passes the returned list unchanged to
 * BackgroundView.showBackgrounds, without filtering or reordering it.
 */
package background;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class BackgroundPresenter extends BasePresenter<BackgroundView> {
    public void loadBackgrounds(long typeId) {
        NetWorkRequest.execute(NetWorkRequest.getBackgroundList(typeId), new BaseObserver<List<BackgroundImageVo>>(view, false) {
            @Override
            public void onNext(List<BackgroundImageVo> list) {
                view.showBackgrounds(list);
            }
        }, lifecycleSubject);
    }
}
