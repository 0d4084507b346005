/*
 * Passes the data of a successful request, cast to CreateGroupResult, to the captured
 * GroupPresenter's onGroupCreated; of builds a fresh callback bound to the given presenter for
 * each request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupRemindSaveCallback implements SuccessCallback {
    private final GroupPresenter presenter;

    private GroupRemindSaveCallback(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(GroupPresenter presenter) {
        return new GroupRemindSaveCallback(presenter);
    }

    private static SuccessCallback create(GroupPresenter presenter) {
        return new GroupRemindSaveCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.onGroupCreated((CreateGroupResult) data);
    }
}
