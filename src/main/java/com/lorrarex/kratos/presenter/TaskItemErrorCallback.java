/*
 * Shared error callback for receiving a task; it holds no presenter and forwards code, message and
 * TaskItem payload to the static TaskCenterPresenter.showReceiveError, which picks the toast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.TaskItem;

/* package */ final class TaskItemErrorCallback implements ResponseCallback {
    private TaskItemErrorCallback() {
    }

    /**
     * One instance can serve every request because nothing per request is stored.
     */
    private static final TaskItemErrorCallback INSTANCE = new TaskItemErrorCallback();

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        TaskCenterPresenter.showReceiveError(code, msg, (TaskItem) data);
    }
}
