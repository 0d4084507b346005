/*
 * Turns a DataClient SuccessCallback into a call to SelectGroupManagerPresenter.onMembersLoaded,
 * casting the payload to GroupMemberList for the presenter bound in create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMemberListCallback implements SuccessCallback {

    private final SelectGroupManagerPresenter presenter;

    private GroupMemberListCallback(SelectGroupManagerPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(SelectGroupManagerPresenter presenter) {
        return new GroupMemberListCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a GroupMemberList throws ClassCastException here, before the
        // presenter sees it.
        presenter.onMembersLoaded((GroupMemberList) data);
    }
}
