/*
 * Realm change listener for LiveFragmentPresenter; each notification passes the changed object,
 * untyped because the raw RealmChangeListener interface is used, on to onRealmChanged.
 */
package com.lorrarex.kratos.presenter;

final class LiveFragmentRealmListener implements io.realm.RealmChangeListener {

    private final LiveFragmentPresenter presenter;

    private LiveFragmentRealmListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(LiveFragmentPresenter presenter) {
        return new LiveFragmentRealmListener(presenter);
    }

    @Override
    public void onChange(Object element) {
        presenter.onRealmChanged(element);
    }
}
