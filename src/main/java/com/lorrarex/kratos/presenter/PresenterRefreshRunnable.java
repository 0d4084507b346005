/*
 * Runnable bound to one WinnerListPresenter; when run it only calls hideLoading and loads no data.
 */
package com.lorrarex.kratos.presenter;

final class PresenterRefreshRunnable implements Runnable{

    private final WinnerListPresenter presenter;

    private PresenterRefreshRunnable(WinnerListPresenter presenter){
        this.presenter=presenter;
    }

    public static Runnable create(WinnerListPresenter presenter) {
        return new PresenterRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.hideLoading();
    }
}
