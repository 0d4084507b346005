/*
 * Failure callback for a group member list request. It passes the result code, the message and the
 * reply body, cast to GroupMemberList, to onMembersLoadFailed on the captured
 * GroupCessionPresenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMemberListFailureCallback implements ResponseCallback{
    private final GroupCessionPresenter presenter;

    private GroupMemberListFailureCallback(GroupCessionPresenter presenter){
        this.presenter=presenter;
    }

    public static ResponseCallback create(GroupCessionPresenter presenter) {
        return new GroupMemberListFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        // A null body passes the cast unchanged; any other type throws ClassCastException.
        presenter.onMembersLoadFailed(code,message, (GroupMemberList) o);
    }
}
