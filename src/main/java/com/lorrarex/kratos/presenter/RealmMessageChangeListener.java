/*
 * Relays Realm change notifications on the observed message results to
 * StoryMessagePresenter.onMessagesChanged. That method redraws the list and may start a sync once
 * a user id appears.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class RealmMessageChangeListener implements RealmChangeListener {

    private final StoryMessagePresenter presenter;

    private RealmMessageChangeListener(StoryMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener of(StoryMessagePresenter instance) {
        return new RealmMessageChangeListener(instance);
    }

    @Override
    public void onChange(Object o) {
        presenter.onMessagesChanged(o);
    }
}
