package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.TaskInfo;

/**
 * Wraps the presenter in a SuccessCallback that passes the result to
 * UserPresenter.updateTaskState, cast to TaskInfo.
 */
final class MyPageTaskStateCallback implements SuccessCallback {
    private final UserPresenter presenter;

    private MyPageTaskStateCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return new MyPageTaskStateCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // The raw SuccessCallback gives an Object; anything but a TaskInfo or null throws
        // ClassCastException before updateTaskState runs.
        this.presenter.updateTaskState((TaskInfo) data);
    }
}
