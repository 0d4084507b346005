/*
 * Bundles an UnfollowSessionPresenter, a list and a DiffUtil result into a Runnable, so that
 * whoever runs it later calls applyAdapter with exactly the values captured at creation. Callers
 * go through create because the constructor and newInstance are private, and each call builds a
 * new instance.
 */
package com.lorrarex.kratos.presenter;

import android.support.v7.util.DiffUtil;

import java.util.List;

final class ApplyAdapterRunnable implements Runnable {

    private final UnfollowSessionPresenter presenter;
    private final List                     list;
    private final DiffUtil.DiffResult      callback;

    private ApplyAdapterRunnable(UnfollowSessionPresenter presenter, List list, DiffUtil.DiffResult callback) {
        this.presenter = presenter;
        this.list = list;
        this.callback = callback;
    }

    public static Runnable create(UnfollowSessionPresenter presenter, List list, DiffUtil.DiffResult callback) {
        return newInstance(presenter, list, callback);
    }


    private static Runnable newInstance(UnfollowSessionPresenter presenter, List list, DiffUtil.DiffResult callback) {
        return new ApplyAdapterRunnable(presenter, list, callback);
    }

    @Override
    public void run() {
        presenter.applyAdapter(list, callback);
    }
}
