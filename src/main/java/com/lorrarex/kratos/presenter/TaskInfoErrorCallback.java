/*
 * Error callback for loading task info that forwards to LiveTaskPresenter.onLoadResult, which
 * ignores the code and message and redraws from the task info saved in AppPreferences.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;

final class TaskInfoErrorCallback implements ResponseCallback {
    private final LiveTaskPresenter presenter;

    private TaskInfoErrorCallback(LiveTaskPresenter liveTaskPresenter) {
        this.presenter = liveTaskPresenter;
    }

    public static ResponseCallback create(LiveTaskPresenter liveTaskPresenter) {
        return new TaskInfoErrorCallback(liveTaskPresenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object taskInfo) {
        // The payload is cast to LiveTaskInfo before the generic onLoadResult call, which does not
        // use it.
        this.presenter.onLoadResult(code, message, (LiveTaskInfo) taskInfo);
    }
}
