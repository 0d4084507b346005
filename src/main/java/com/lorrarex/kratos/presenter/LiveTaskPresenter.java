/*
 * Loads the live task list for a LiveTaskView and lets the user claim task rewards. A successful
 * load is shown and written to AppPreferences, and a failed load falls back to the last saved
 * copy, so the screen can still show tasks when the request fails. Claiming a reward marks that
 * item as received in place and redraws only its item view, while failures become toasts.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveTaskView;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

public class LiveTaskPresenter extends BasePresenter<LiveTaskView> {
    public void refresh() {
        loadTaskInfo();
    }

    public void loadTaskInfo() {
        DataClient.getLiveTaskInfo(TaskInfoCallback.create(this), TaskInfoErrorCallback.create(this));
    }

    void applyTaskInfo(LiveTaskInfo info) {
        if (getView() != null) {
            getView().showTaskInfo(info);
        }
        // The cache is written even when no view is attached, so a later failed load can still
        // show this data.
        AppPreferences.setLiveTaskInfo(info);
    }

    <T> void onLoadResult(DataClient.Code code, String message, T t) {
        // The error code and message are not shown; the user sees the cached data instead, or
        // nothing if none was saved.
        showCachedTaskInfo();
    }

    private void showCachedTaskInfo() {
        LiveTaskInfo taskInfo = AppPreferences.getLiveTaskInfo();
        // Cached info without a task list is treated as unusable and not drawn.
        if (taskInfo != null && taskInfo.getTaskList() != null && getView() != null) {
            getView().showTaskInfo(taskInfo);
        }
    }

    public void receiveReward(LiveTaskItem item, LiveTaskCenterItemView container) {
        DataClient.receiveLiveTaskReward(item.getDate(), item.getTaskNo(), TaskRewardCallback.create(this, item, container), TaskRewardErrorCallback.create(this));
    }

    void onReceiveSuccess(LiveTaskItem item, LiveTaskCenterItemView container, BaseResponse data) {
        markReceived(item, container);
    }

    void onReceiveResult(DataClient.Code code, String message, BaseResponse data) {
        showTaskError(code, message);
    }

    private void markReceived(LiveTaskItem item, LiveTaskCenterItemView container) {
        if (getView() != null) {
            // The status changes only while a view is attached, so with no view the item keeps its
            // old status.
            item.setStatus(LiveTaskItem.Status.RECEIVED.getCode());
            getView().showTaskItem(item, container);
        }
    }

    private void showTaskError(DataClient.Code code, String message) {
        // A task-status error always toasts, falling back to a fixed string when the server sent
        // no message, while other errors toast only with both a code and a non-empty message.
        if (code == DataClient.Code.TASK_CENTER_STATUS_ERROR) {
            if (TextUtils.isEmpty(message)) {
                AppToast.showShortRes(R.string.received_task_reward_error);
            } else {
                AppToast.showShort(message);
            }
        } else if (code != null && !TextUtils.isEmpty(message)) {
            AppToast.showShort(message);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }
}
