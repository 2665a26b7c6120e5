/*
 * Base presenter holding a view and a lifecycle provider. It turns an "item is null" error into a
 * view callback and drops the view on detach.
 */
package app.core.base;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Presenter基类
 */
public class BasePresenter<V extends BaseView> {

    public V view;
    public LifecycleProvider<Lifecycle.Event> lifecycleSubject;

    public boolean handleNullItemError(Throwable throwable) {
        // Exact match on the message, so a null throwable or null message yields false.
        boolean isNullItemError = throwable != null && throwable.getMessage() != null && throwable.getMessage().equals("item is null");
        if (view != null && isNullItemError) {
            view.onNullItemError();
        }
        return isNullItemError;
    }

    /**
     * The page is gone: answers that arrive later find no view.
     */
    public void detachView() {
        view = null;
    }
}
