/*
 * Declares the pair of calls that bind a presenter to a view and release it again.
 */
package com.lorrarex.kratos.presenter.impl;

import com.lorrarex.kratos.view.contract.BaseView;

public interface MvpPresenter<V extends BaseView> {

    void attachView(V mvpView);

    void detachView();
}
