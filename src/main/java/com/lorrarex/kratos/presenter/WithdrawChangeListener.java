/*
 * Realm change listener that routes each change notification to the held WithdrawDetailPresenter
 * through the static notifyDetailChanged, which can reach the presenter's private onDetailChanged.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class WithdrawChangeListener implements RealmChangeListener {

    private final WithdrawDetailPresenter presenter;

    private WithdrawChangeListener(WithdrawDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener create(WithdrawDetailPresenter presenter) {
        return newInstance(presenter);
    }


    private static RealmChangeListener newInstance(WithdrawDetailPresenter presenter) {
        return new WithdrawChangeListener(presenter);
    }

    @Override
    public void onChange(Object o) {
        // The changed object is passed on untouched.
        WithdrawDetailPresenter.notifyDetailChanged(presenter, o);
    }
}
