/*
 * Adapts Realm change notifications to ApplyGroupUserPresenter: each listener holds one presenter
 * and passes every changed element on unchanged.
 */
package com.lorrarex.kratos.presenter;

/**
 * Realm change listener for ApplyGroupUserPresenter. Each change notification is forwarded to its
 * onApplyUsersChanged.
 */
final class GroupSyncCallback implements io.realm.RealmChangeListener {
    private final ApplyGroupUserPresenter owner;

    private GroupSyncCallback(ApplyGroupUserPresenter owner) {
        this.owner = owner;
    }

    /**
     * Returns a new listener on each call, so the caller must keep this instance to remove it from
     * Realm later.
     */
    public static io.realm.RealmChangeListener create(ApplyGroupUserPresenter presenter) {
        return new GroupSyncCallback(presenter);
    }

    private static io.realm.RealmChangeListener wrap(ApplyGroupUserPresenter presenter) {
        return new GroupSyncCallback(presenter);
    }

    @Override public void onChange(Object element) {
        owner.onApplyUsersChanged(element);
    }
}
