package com.bellezo.youyu_fc_base.network.net;

import app.core.base.BaseView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. A failure is told to the view as a toast unless showDefaultToast is
 * false; the "item is null" answer (success without data) is no failure and is told to nobody:
 * subclasses ask handleError(t) for it.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    // private, so the presenters' anonymous observers still see their own view field
    private final BaseView baseView;
    private final boolean showDefaultToast;

    public BaseObserver(BaseView view) {
        this(view, true);
    }

    public BaseObserver(BaseView view, boolean showDefaultToast) {
        this.baseView = view;
        this.showDefaultToast = showDefaultToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (baseView == null || handleError(e)) {
            return;
        }
        baseView.hideLoading();
        if (showDefaultToast) {
            baseView.showToast(e instanceof BaseException ? ((BaseException) e).getMsg() : "网络异常，请稍后再试");
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * True when the request succeeded with no data.
     */
    public boolean handleError(Throwable t) {
        return t != null && BaseFunc.NULL_ITEM.equals(t.getMessage());
    }
}
