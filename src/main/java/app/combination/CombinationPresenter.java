/*
 * Submits a combination request for a dynamic id and a video URL and reports the outcome to the
 * view. On success the server's CombinationResultModel goes to showCombinationResult. onError is
 * overridden without calling super, so every failure goes to showCombinationError instead of the
 * base observer's handling.
 */
package app.combination;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class CombinationPresenter extends BasePresenter<CombinationView> {


    public void combine(long dnamicId, String videoUrl) {
        // Passing false to BaseObserver turns off its default toast, so showCombinationError is
        // the only place a failure is reported.
        NetWorkRequest.execute(NetWorkRequest.combinationHandle(dnamicId, videoUrl),
                new BaseObserver<CombinationResultModel>(view, false) {
                    @Override
                    public void onNext(CombinationResultModel resultModel) {
                        view.showCombinationResult(resultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseException errors reach the view with their server message. Other
                        // errors reach the view with the exception message.
                        if (e instanceof BaseException) {
                            view.showCombinationError(((BaseException) e).getMsg());
                        } else {
                            view.showCombinationError(e.getMessage());
                        }
                    }
                }, lifecycleSubject);
    }
}
