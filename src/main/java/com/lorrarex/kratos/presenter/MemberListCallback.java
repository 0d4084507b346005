/*
 * Success handler that delivers the result, cast to MemberList, to onMembersLoaded on the
 * GroupMemberPresenter captured by create. A non-null payload of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.MemberList;

final class MemberListCallback
        implements SuccessCallback {
    private final GroupMemberPresenter presenter;

    private MemberListCallback(final GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(final GroupMemberPresenter presenter) {
        return new MemberListCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onMembersLoaded((MemberList) data);
    }
}
