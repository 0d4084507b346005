/*
 * Shows the groups whose invalid flag is false, newest createTime first, from a live Realm query,
 * and refreshes them from the network. start opens the Realm, registers a change listener and
 * calls fetchGroups. A successful reply is written in one transaction through saveGroups and
 * saveGroup, and then the same live results are shown. detachView removes the listener and closes
 * the Realm, and a late reply checks for that closed state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.GroupListView;

import io.realm.Sort;

import java.util.List;

public class MyGroupListPresenter extends BasePresenter<GroupListView> {
    private io.realm.Realm realm;
    private io.realm.RealmResults<RealmGroup> groups;
    private io.realm.RealmChangeListener changeListener;

    /**
     * Must run before fetchGroups, whose success path reads realm and would fail while realm is
     * still null.
     */
    public void start() {
        realm = io.realm.Realm.getDefaultInstance();
        groups = realm.where(RealmGroup.class)
                .equalTo("invalid", Boolean.valueOf(false)).findAllSorted("createTime", Sort.DESCENDING);
        groups.addChangeListener(changeListener = GroupListChangeListener.create(this));
        fetchGroups();
    }

    void onGroupsChanged(Object o) {
        if (getView() != null) {
            getView().showGroups(groups);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (changeListener != null && groups != null) {
            groups.removeChangeListener(changeListener);
        }
        if (realm != null) {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public void fetchGroups(){
        DataClient.getGroupsAsync(new ApiCallback<Groups>() {
            @Override
            public void onSuccess(Groups groups) {
                // The Realm is closed once detachView has run, so the reply is dropped.
                if (realm.isClosed()) {
                    return;
                }
                saveGroups(groups.getGroups());
                if (getView() != null) {
                    // Inside this callback the groups parameter hides the field, so the field is
                    // reached through MyGroupListPresenter.this.
                    getView().showGroups(MyGroupListPresenter.this.groups);
                }
            }

            @Override
            public void onFailure(DataClient.Code code, String s, Groups groups) {
                // Fall back to the locally stored groups
                if (getView() != null) {
                    getView().showGroups(MyGroupListPresenter.this.groups);
                }
            }
        });
    }

    private void saveGroups(List<Group> list) {
        // The transaction is opened and committed even for a null or empty list, so each saveGroup
        // call made from here runs inside it.
        realm.beginTransaction();
        if (list != null && !list.isEmpty()) {
            com.annimon.stream.Stream.of(list).forEach(GroupSaveConsumer.create(this));
        }
        realm.commitTransaction();
    }

    /**
     * Needs an open transaction on realm; copyToRealmOrUpdate replaces any stored group that has
     * the same primary key.
     */
    void saveGroup(Group group) {
        RealmGroup realmData = group.getRealmData();
        realm.copyToRealmOrUpdate(realmData);
    }
}
