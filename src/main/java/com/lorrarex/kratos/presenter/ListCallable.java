/*
 * Callable that wraps a list so ScreenshotSharePresenter.buildAnimation runs only when call() is
 * invoked, on the thread that invokes it.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;
import java.util.concurrent.Callable;

final class ListCallable implements Callable {
    private final List list;

    private ListCallable(List list) {
        this.list = list;
    }

    public static Callable create(List list) {
        return new ListCallable(list);
    }

    @Override
    public Object call() throws Exception {
        return ScreenshotSharePresenter.buildAnimation(this.list);
    }
}
