package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

/**
 * View contract for group members held in an io.realm.RealmResults of RealmGroupMember.
 */
public interface GroupMemberListView extends BaseView {
    void showGroupMembers(io.realm.RealmResults<RealmGroupMember> users);

    Context getContext();
}
