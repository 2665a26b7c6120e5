/*
 * Loads the GalbeRio type list and hands it unchanged to GalbeRioTypeView, with the request tied
 * to the presenter's lifecycleSubject.
 */
package galberio;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.TypeVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class GalbeRioTypePresenter extends BasePresenter<GalbeRioTypeView> {
    public void loadGalbeRioTypes() {
        NetWorkRequest.execute(NetWorkRequest.galbeRioTypes(), new BaseObserver<List<TypeVo>>(view) {
            @Override
            public void onNext(List<TypeVo> list) {
                view.showGalbeRioTypes(list);
            }
        }, lifecycleSubject);
    }
}
