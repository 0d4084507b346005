/*
 * Bridges a successful member-list request back to one presenter: of captures the GroupPresenter,
 * and onSuccess casts the response data to GroupMemberList and calls that presenter's
 * onMembersLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMembersFetchCallback implements SuccessCallback {
    private final GroupPresenter presenter;

    private GroupMembersFetchCallback(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(GroupPresenter presenter) {
        return new GroupMembersFetchCallback(presenter);
    }

    private static SuccessCallback create(GroupPresenter presenter) {
        return new GroupMembersFetchCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // Data of any other type throws ClassCastException.
        this.presenter.onMembersLoaded((GroupMemberList) data);
    }
}
