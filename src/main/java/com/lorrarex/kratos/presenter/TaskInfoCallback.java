/*
 * Success callback that casts the reply to LiveTaskInfo and passes it to
 * LiveTaskPresenter.applyTaskInfo, which shows it if a view is attached and saves it to
 * AppPreferences.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;

final class TaskInfoCallback implements SuccessCallback {
    private final LiveTaskPresenter presenter;

    private TaskInfoCallback(LiveTaskPresenter liveTaskPresenter) {
        this.presenter = liveTaskPresenter;
    }

    public static SuccessCallback create(LiveTaskPresenter liveTaskPresenter) {
        return new TaskInfoCallback(liveTaskPresenter);
    }

    @Override
    public void onSuccess(Object info) {
        this.presenter.applyTaskInfo((LiveTaskInfo) info);
    }
}
