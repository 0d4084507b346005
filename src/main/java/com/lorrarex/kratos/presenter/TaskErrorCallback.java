/*
 * Error callback for DataClient.getTaskInfo: it casts the payload to TaskInfo and calls
 * onTaskInfoError, which ignores the code, message and payload and shows the cached task info
 * instead.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.TaskInfo;

/* package */ final class TaskErrorCallback implements ResponseCallback {
    private final TaskCenterPresenter presenter;

    private TaskErrorCallback(TaskCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(TaskCenterPresenter presenter) {
        return new TaskErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        presenter.onTaskInfoError(code, msg, (TaskInfo) data);
    }
}
