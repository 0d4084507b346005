/*
 * Error callback for claiming a task reward that forwards the code, message and BaseResponse to
 * LiveTaskPresenter.onReceiveResult, which turns them into a toast and leaves the item's status
 * unchanged.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class TaskRewardErrorCallback implements ResponseCallback {
    private final LiveTaskPresenter presenter;

    private TaskRewardErrorCallback(LiveTaskPresenter liveTaskPresenter) {
        this.presenter = liveTaskPresenter;
    }

    public static ResponseCallback create(LiveTaskPresenter liveTaskPresenter) {
        return new TaskRewardErrorCallback(liveTaskPresenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        this.presenter.onReceiveResult(code, message, (BaseResponse) data);
    }
}
