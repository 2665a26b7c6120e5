/*
 * Callbacks that a presenter uses to drive toasts, loading indicators, progress indicators and
 * messages.
 */
package app.core.base;

@SuppressWarnings(value = {"unused", "EmptyMethod"})
public interface BaseView {

    void showToast(String tips);

    void showLoading(String msg);

    void hideLoading();

    void onNullItemError();

    void showProgress();

    void showMessage(String msg);

    void hideProgress();
}
