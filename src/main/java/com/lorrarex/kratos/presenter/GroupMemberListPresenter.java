/*
 * Shows the managers of one group from the local Realm store and keeps the view in step with later
 * changes. loadMembers opens a Realm, queries live results and registers a change listener, and
 * each change re-sends the same results. detachView unregisters the listener and closes the Realm.
 * openSettings uses the group stored by loadMembers, so it must run after it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.GroupMemberListView;

public class GroupMemberListPresenter extends BasePresenter<GroupMemberListView> {
    private io.realm.RealmResults<RealmGroupMember> members;
    private io.realm.RealmChangeListener changeListener;
    private io.realm.Realm realm;
    private Group group;

    @Override
    public void attachView(GroupMemberListView groupMemberListView) {
        super.attachView(groupMemberListView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (members != null) {
            members.removeChangeListener(changeListener);
        }
        // realm is opened only in loadMembers, so it may still be null here.
        if (realm != null) {
            realm.close();
        }
    }

    public void loadMembers(Group group) {
        this.group = group;
        realm = io.realm.Realm.getDefaultInstance();
        members = realm.where(RealmGroupMember.class)
                .equalTo("groupId", Integer.valueOf(group.getId())).equalTo("level", Integer.valueOf(Group.MEMBER.MANAGER.ordinal())).findAll();
        getView().showGroupMembers(members);
        // The listener is kept in a field so detachView removes the same instance it added.
        members.addChangeListener(changeListener = GroupMemberChangeListener.create(this));
    }

    /**
     * The payload is ignored and the live results are re-sent; nothing is shown once the view is
     * detached.
     */
    void onMembersChanged(Object o) {
        if (getView() != null) {
            getView().showGroupMembers(members);
        }
    }

    public void openSettings() {
        ActivityNavigator.startSelectGroupManager(getView().getContext(), group);
    }
}
