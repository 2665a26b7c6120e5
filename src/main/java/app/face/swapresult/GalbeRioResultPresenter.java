/*
 * Polls the face-swap result for a record id. Each poll creates a new GalbeRioResultObserver,
 * which decides whether to poll again.
 */
package app.face.swapresult;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

/**
 * 换脸记录 - 查询
 */
public class GalbeRioResultPresenter extends BasePresenter<GalbeRioResultView> {

    /**
     * An error that matches this check makes GalbeRioResultObserver poll again.
     */
    public static boolean isRetryError(GalbeRioResultPresenter context, Throwable throwable) {
        // Returns whatever the base presenter's handleNullItemError returns. A true result makes
        // the observer treat the swap as still pending.
        return context.handleNullItemError(throwable);
    }

    public void pollSwapResult(long id) {

        NetWorkRequest.execute(NetWorkRequest.galbeRioHandleResult(id),
                new GalbeRioResultObserver(this, view, false, id), lifecycleSubject);
    }
}
