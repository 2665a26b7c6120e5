/*
 * Submits an app score and reacts only to failure, since there is no onNext override. Errors that
 * handleNullItemError accepts call showScoreError, and all other errors fall back to
 * BaseObserver's handling.
 */
package app.score;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class ScorePresenter extends BasePresenter<ScoreView> {

    /**
     * Returns the base presenter's handleNullItemError result for e. submitScore's observer uses
     * it to choose showScoreError.
     */
    public static boolean isNoScoreError(ScorePresenter presenter, Throwable e) {
        return presenter.handleNullItemError(e);
    }

    public void submitScore(int num) {
        NetWorkRequest.execute(NetWorkRequest.appSocre(num),
                new BaseObserver<Object>(view,false) {
                    @Override
                    public void onError(Throwable e) {
                        if(ScorePresenter.isNoScoreError(ScorePresenter.this, e)){
                            view.showScoreError();
                        }else {
                            // 其他情况正常提示
                            super.onError(e);
                        }

                    }
                }, lifecycleSubject);
    }
}
