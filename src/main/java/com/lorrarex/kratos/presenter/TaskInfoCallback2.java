package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.TaskInfo;

/**
 * Wraps the presenter in a SuccessCallback that passes the result to
 * UserPresenter.updateTaskState, cast to TaskInfo.
 */
final class TaskInfoCallback2 implements SuccessCallback {
    private final UserPresenter presenter;

    private TaskInfoCallback2(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return new TaskInfoCallback2(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.updateTaskState((TaskInfo) data);
    }
}
