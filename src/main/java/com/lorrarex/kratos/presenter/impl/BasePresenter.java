/*
 * Holds the single view a presenter works with between attachView and detachView. Subclasses call
 * ensureViewAttached before using getView, because getView returns null after detachView or before
 * any attach.
 */
package com.lorrarex.kratos.presenter.impl;

import com.lorrarex.kratos.view.contract.BaseView;

public abstract class BasePresenter<T extends BaseView> implements MvpPresenter<T> {

    private T view;


    @Override
    public void attachView(T mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public T getView() {
        return view;
    }

    /**
     * Throws the unchecked exception below when no view is attached, so a caller fails at once
     * instead of later on a null view.
     */
    public void ensureViewAttached() {
        if (!isViewAttached())
            throw new MvpViewViewNotAttachedException();
    }

    public static class MvpViewViewNotAttachedException extends RuntimeException {
        public MvpViewViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting " +
                    "data to the Presenter");
        }
    }

}
