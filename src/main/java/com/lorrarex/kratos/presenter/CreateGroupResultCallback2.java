package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

/**
 * Success callback routing a CreateGroupResult to GroupPresenter.onGroupCreated for the bound
 * presenter.
 */
final class CreateGroupResultCallback2 implements SuccessCallback {
    private final GroupPresenter presenter;

    private CreateGroupResultCallback2(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(GroupPresenter presenter) {
        return new CreateGroupResultCallback2(presenter);
    }

    private static SuccessCallback create(GroupPresenter presenter) {
        return new CreateGroupResultCallback2(presenter);
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-CreateGroupResult payload throws ClassCastException.
        this.presenter.onGroupCreated((CreateGroupResult) obj);
    }
}
