/*
 * Success handler bound to one presenter that casts the result to a raw List and passes it to
 * onListUpdated. Unlike the detail list callbacks, it carries no UserDetailInfo.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListUpdateCallback
        implements SuccessCallback {
    private final UserPresenter presenter;

    private ListUpdateCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return new ListUpdateCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onListUpdated((List) data);
    }
}
