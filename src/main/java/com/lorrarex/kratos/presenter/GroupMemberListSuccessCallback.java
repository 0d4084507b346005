/*
 * Success callback for a group member list request. It casts the reply to GroupMemberList and
 * hands it to onMembersLoaded on the captured GroupCessionPresenter; a null reply reaches the
 * presenter as null.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMemberListSuccessCallback implements SuccessCallback{
    private final GroupCessionPresenter presenter;

    private GroupMemberListSuccessCallback(GroupCessionPresenter presenter){
        this.presenter=presenter;
    }

    public static SuccessCallback create(GroupCessionPresenter presenter) {
        return new GroupMemberListSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.onMembersLoaded((GroupMemberList) o);
    }
}
