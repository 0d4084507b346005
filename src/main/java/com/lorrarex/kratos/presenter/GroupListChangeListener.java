package com.lorrarex.kratos.presenter;

/**
 * Forwards Realm result changes to the group list presenter.
 */
final class GroupListChangeListener implements io.realm.RealmChangeListener{
    private final GroupListPresenter2 presenter;

    private GroupListChangeListener(GroupListPresenter2 presenter){
        this.presenter=presenter;
    }

    public static io.realm.RealmChangeListener create(GroupListPresenter2 presenter) {
        return new GroupListChangeListener(presenter);
    }

    @Override
    public void onChange(Object o) {
        presenter.onGroupsChanged(o);
    }
}
