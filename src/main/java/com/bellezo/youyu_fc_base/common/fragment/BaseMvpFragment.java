/*
 * Builds the presenter before the base onCreate runs. It then runs loadData after the base view
 * setup and onPageDestroy before the view is torn down. Loading and progress calls go to a
 * BaseActivity host, and messages become toasts.
 */
package com.bellezo.youyu_fc_base.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import app.core.base.BasePresenter;
import app.core.base.BaseView;

/**
 * A page with a presenter, the fragment twin of BaseMvpActivity: the presenter gets the page as
 * its view and the page's lifecycle, and loadData runs once the views are ready. Loading is shown
 * by the host screen.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment
        implements BaseView {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, which registers the page on the bus, so the presenter exists
        // before any event handler runs.
        presenter = createPresenter();
        presenter.lifecycleSubject = AndroidLifecycle.createLifecycleProvider(this);
        // The cast is unchecked and cannot fail here, so a subclass that does not implement V
        // fails only when the presenter uses its view.
        presenter.view = (V) this;
        super.onCreate(savedInstanceState);
    }

    public abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, so initView has already run when loadData starts.
        loadData();
    }

    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        // Runs while the views still exist, before the base class tears them down.
        onPageDestroy();
        super.onDestroyView();
    }

    public void onPageDestroy() {
    }

    public boolean isTranslucentStatus() {
        return false;
    }

    @Override
    public void showLoading(String msg) {
        // With any other host, loading requests do nothing.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingWithMessage(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading("");
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onNullItemError() {
    }
}
