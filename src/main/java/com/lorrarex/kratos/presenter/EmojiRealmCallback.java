/*
 * Realm change listener tied to one EmojiListPresenter: each change Realm reports is forwarded,
 * with that presenter and the changed data, to the static EmojiListPresenter.onRealmChanged.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class EmojiRealmCallback implements RealmChangeListener {
    private final EmojiListPresenter presenter;

    private EmojiRealmCallback(EmojiListPresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener create(EmojiListPresenter presenter) {
        return new EmojiRealmCallback(presenter);
    }

    private static RealmChangeListener newInstance(EmojiListPresenter presenter) {
        return new EmojiRealmCallback(presenter);
    }

    @Override
    public void onChange(Object data) {
        EmojiListPresenter.onRealmChanged(presenter, data);
    }
}
