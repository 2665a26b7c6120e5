package app.combination;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class CombinationPresenter extends BasePresenter<CombinationView> {


    /**
     * The default toast is turned off, so the view gets errors only through onError below.
     */
    public void combine(long dnamicId, String videoUrl) {
        NetWorkRequest.execute(NetWorkRequest.combinationHandle(dnamicId, videoUrl),
                new BaseObserver<CombinationResultModel>(view, false) {
                    @Override
                    public void onNext(CombinationResultModel models) {
                        view.showCombinationResult(models);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseException errors reach the view. Other errors are dropped
                        // without any message because super.onError is not called.
                        if (e instanceof BaseException) {
                            view.showCombinationError(((BaseException) e).getMsg());
                        }
                    }
                }, lifecycleSubject);
    }
}
