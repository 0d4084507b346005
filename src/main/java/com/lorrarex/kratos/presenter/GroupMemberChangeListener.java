/*
 * Realm change listener that holds one GroupMemberListPresenter and forwards every change payload
 * to onMembersChanged; the presenter stores it so detachView can remove it from the member
 * results.
 */
package com.lorrarex.kratos.presenter;

final class GroupMemberChangeListener implements io.realm.RealmChangeListener{
    private final GroupMemberListPresenter presenter;

    private GroupMemberChangeListener(GroupMemberListPresenter presenter){
        this.presenter=presenter;
    }

    public static io.realm.RealmChangeListener create(GroupMemberListPresenter presenter) {
        return new GroupMemberChangeListener(presenter);
    }

    @Override
    public void onChange(Object o) {
        presenter.onMembersChanged(o);
    }
}
