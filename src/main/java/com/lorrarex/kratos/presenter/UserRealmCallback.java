/*
 * Realm change listener that passes each changed object to ChatDetailPresenter.onUserSet. The
 * object arrives untyped because the raw RealmChangeListener type is used.
 */
package com.lorrarex.kratos.presenter;

final class UserRealmCallback implements io.realm.RealmChangeListener {
    private final ChatDetailPresenter presenter;

    private UserRealmCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(ChatDetailPresenter presenter) {
        return new UserRealmCallback(presenter);
    }

    @Override
    public void onChange(Object element) {
        presenter.onUserSet(element);
    }
}
