/*
 * Shared ResponseCallback that forwards a response's code, message and data, cast to TaskInfo, to
 * the static UserPresenter.noOpTaskInfo.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.TaskInfo;

final class TaskInfoErrorHandler implements ResponseCallback{
    private static final TaskInfoErrorHandler INSTANCE = new TaskInfoErrorHandler();

    private TaskInfoErrorHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A payload that is not a TaskInfo throws ClassCastException here, and null is passed on.
        UserPresenter.noOpTaskInfo(code, message, (TaskInfo) data);
    }
}
