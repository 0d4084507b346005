/*
 * Loads a group's members for the view. initFromIntent reads the Group passed as the "group" extra
 * and starts loadMembers, which asks DataClient for the members ordered by group id. On success
 * the kept list is replaced and shown together with the group. Errors are ignored.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.MemberList;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.GroupMembersView;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPresenter extends BasePresenter<GroupMembersView> {
    private Group group;
    private final List<GroupMember> members = new ArrayList<>();

    @Override
    public void attachView(GroupMembersView v) {
        super.attachView(v);
    }

    public void initFromIntent(Intent intent) {
        // group must be set here before loadMembers runs, because loadMembers reads its id.
        group = (Group) intent.getSerializableExtra("group");
        loadMembers();
    }

    public void loadMembers() {
        DataClient.getOrderedMembers(group.getId(),
                data -> onMembersLoaded(data),
                (code, error, data) -> onMembersError(code, error, data));
    }

    void onMembersLoaded(MemberList data) {
        // A result that arrives after the view has detached is dropped and leaves the list
        // unchanged.
        if (getView() != null) {
            // Replaces the previous contents, so calling loadMembers again shows each member once.
            members.clear();
            members.addAll(data.getGroupMembers());
            getView().showGroupMembers(members, group);
        }
    }

    static void onMembersError(DataClient.Code code, String error, MemberList data) {
        // noop
    }
}
