/*
 * Realm change listener that holds one MyGroupListPresenter and forwards every change payload to
 * onGroupsChanged; the presenter keeps this instance so detachView can unregister it.
 */
package com.lorrarex.kratos.presenter;

final class GroupListChangeListener implements io.realm.RealmChangeListener{
    private final MyGroupListPresenter presenter;

    private GroupListChangeListener(MyGroupListPresenter presenter){
        this.presenter=presenter;
    }

    public static io.realm.RealmChangeListener create(MyGroupListPresenter presenter) {
        return new GroupListChangeListener(presenter);
    }

    @Override
    public void onChange(Object o) {
        presenter.onGroupsChanged(o);
    }
}
