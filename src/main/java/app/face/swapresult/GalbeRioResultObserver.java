/*
 * Observer for one poll of a face-swap result. It carries the presenter and the swap id, so a
 * retryable error can start a RetryThread that waits and then polls the same id again. A URL goes
 * to showSwapSuccess, and any other error ends polling with showSwapFailure.
 */
package app.face.swapresult;

import app.core.base.BaseView;

import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;

public class GalbeRioResultObserver extends BaseObserver<String> {

    /**
     * Public so that RetryThread can issue the next poll with the same presenter and swapId.
     */
    public final GalbeRioResultPresenter presenter;
    public final long swapId;

    public GalbeRioResultObserver(GalbeRioResultPresenter presenter, BaseView view, boolean showDefaultToast, long id) {
        super(view, showDefaultToast);
        this.presenter = presenter;
        swapId = id;

    }

    @Override
    public void onNext(String url) {
        presenter.view.showSwapSuccess(url);
    }

    @Override
    public void onError(Throwable e) {
        // The retry check runs before the BaseException branch, so an error that isRetryError
        // accepts never reaches showSwapFailure. No retry counter exists, so polling repeats for
        // as long as such errors keep arriving.
        if (GalbeRioResultPresenter.isRetryError(presenter, e)) {
            // 睡眠后再重试
            new RetryThread(this).start();
        } else if (e instanceof BaseException) {
            presenter.view.showSwapFailure(((BaseException) e).getMsg());
        } else {
            // Errors that are not BaseException report their own message to the view.
            presenter.view.showSwapFailure(e.getMessage());
        }
    }
}
