/*
 * Success callback for DataClient.getTaskInfo: it casts the response to TaskInfo and passes it to
 * TaskCenterPresenter.updateTaskInfo, which shows it and stores it in AppPreferences.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.TaskInfo;

/* package */ final class TaskCenterInfoCallback implements SuccessCallback {
    private final TaskCenterPresenter presenter;

    private TaskCenterInfoCallback(TaskCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(TaskCenterPresenter presenter) {
        return new TaskCenterInfoCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.updateTaskInfo((TaskInfo) response);
    }
}
