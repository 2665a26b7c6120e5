/*
 * Pairs a screen with a presenter. The presenter is created and wired to the activity before
 * BaseActivity's onCreate runs. The view callbacks the presenter calls are routed to the loading
 * dialog and toast helpers.
 */
package com.bellezo.youyu_fc_base.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.base.BasePresenter;
import app.core.base.BaseView;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>>
        extends BaseActivity implements BaseView {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, because that call runs init, where subclasses may already
        // use the presenter.
        presenter = createPresenter();
        presenter.lifecycleSubject = AndroidLifecycle.createLifecycleProvider(this);
        // An unchecked cast: the subclass must itself implement V, or the mismatch fails when the
        // presenter first uses its view.
        presenter.view = (V) this;
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建对应 presenter
     */
    public abstract P createPresenter();

    @Override
    public int getLayoutId() {
        // Returning 0 makes BaseActivity skip setContentView unless a subclass returns its own
        // layout.
        return 0;
    }

    /**
     * ====================== mvp view ======================
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onNullItemError() {
    }
}
