package com.lorrarex.kratos.presenter;

/**
 * Forwards unfollow query changes, which update the unfollow count in the view.
 */
final class UnfollowChangedListener implements io.realm.RealmChangeListener {
    private final SessionListPresenter presenter;

    private UnfollowChangedListener(SessionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(SessionListPresenter presenter) {
        return new UnfollowChangedListener(presenter);
    }

    @Override
    public void onChange(Object object) {
        presenter.onUnfollowChanged(object);
    }

}
