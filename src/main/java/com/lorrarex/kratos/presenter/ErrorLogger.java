/*
 * Shared Rx error action that casts each emitted object to Throwable and prints its stack trace
 * through GroupListPresenter.logError.
 */
package com.lorrarex.kratos.presenter;

final class ErrorLogger implements rx.functions.Action1 {
    private static final ErrorLogger instance = new ErrorLogger();
    private ErrorLogger() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        GroupListPresenter.logError((Throwable) o);
    }
}
