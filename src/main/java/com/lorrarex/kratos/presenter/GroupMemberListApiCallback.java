/*
 * Turns a DataClient ResponseCallback into a call to SelectGroupManagerPresenter.onMembersError,
 * passing on the response code, the raw response text and the data cast to GroupMemberList for the
 * one presenter given to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMemberListApiCallback implements ResponseCallback {

    /**
     * Fixed at construction; create is the only way to build an instance because the constructor
     * is private.
     */
    private final SelectGroupManagerPresenter presenter;

    private GroupMemberListApiCallback(SelectGroupManagerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(SelectGroupManagerPresenter presenter) {
        return new GroupMemberListApiCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String response, Object data) {
        // A null data value passes the cast unchanged, while a non-null value of another type
        // throws ClassCastException.
        presenter.onMembersError(code, response, (GroupMemberList) data);
    }
}
