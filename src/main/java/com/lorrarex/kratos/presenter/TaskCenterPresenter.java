/*
 * Drives the task center screen: it shows the TaskInfo cached in AppPreferences at once, then
 * fetches a fresh copy through DataClient and caches what arrives, falling back to the cache on
 * error. register subscribes to EventBus and starts the first load; detachView unsubscribes, so
 * the two must be paired. Selecting a constellation triggers a reload. Receiving a single task
 * goes through receiveTask, whose callbacks either update that item's view or show a toast.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.SelectConstellationEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;
import com.lorrarex.kratos.view.contract.TaskCenterView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务中心Presenter
 */

public class TaskCenterPresenter extends BasePresenter<TaskCenterView> {

    public void register() {
        EventBus.getDefault().register(this);
        loadTaskInfo();
    }

    public void loadTaskInfo() {
        // Cached data is shown before the request so the screen is not empty while waiting; the
        // same info may then be shown twice.
        showCachedTaskInfo();
        DataClient.getTaskInfo(TaskCenterInfoCallback.of(this), TaskErrorCallback.of(this));
    }

    /* package */ void updateTaskInfo(TaskInfo taskInfo) {
        if (getView() != null) {
            getView().showTaskInfo(taskInfo);
        } else {
            // With no view attached this call shows nothing either, since showCachedTaskInfo also
            // needs a view; the new info is still cached below.
            showCachedTaskInfo();

        }
        // Saved even when no view is attached, so the next showCachedTaskInfo sees the latest
        // data.
        AppPreferences.setTaskInfo(taskInfo);
    }

    /* package */ void onTaskInfoError(DataClient.Code code, String msg, TaskInfo taskInfo) {
        showCachedTaskInfo();
    }

    private void showCachedTaskInfo() {
        TaskInfo taskInfo = AppPreferences.getTaskInfo();
        // A cached entry is shown only when it has both a task list and an image URL; otherwise
        // the view keeps what it has.
        if (taskInfo == null || taskInfo.getList() == null) return;
        if (getView() != null && taskInfo.getImgurl() != null) {
            getView().showTaskInfo(taskInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectConstellationEvent event) {
        if (getView() != null) {
            loadTaskInfo();
        }
    }

    public void receiveTask(int index, int id, TaskCenterItemView itemView) {
        DataClient.receiveTask(id, TaskItemCallback.of(this, index, id, itemView), TaskItemErrorCallback.getInstance());
    }

    /* package */ final void onTaskReceived(int index, int id, TaskCenterItemView itemView, TaskItem task) {
        if (getView() != null) {
            if (task == null) {
                AppToast.showShortRes(R.string.receive_task_error);
            } else if (task.getStatus() == 3) {
                getView().showTaskItem(index, id, task, itemView);
                EventUtils.getInstance().reportReceiveExpSuccess(getView().getContext(), String.valueOf(id));
            } else {
                getView().updateTaskItem(index, id, task, itemView);
            }
        }
    }

    static void showReceiveError(DataClient.Code code, String msg, TaskItem data) {
        // Only TASK_CENTER_STATUS_ERROR guarantees a toast, falling back to the receive_task_error
        // string when the message is empty; other codes toast only a non-empty message, and a null
        // code shows nothing.
        if (code == DataClient.Code.TASK_CENTER_STATUS_ERROR) {
            if (TextUtils.isEmpty(msg)) AppToast.showShortRes(R.string.receive_task_error);
            else AppToast.showShort(msg);
        } else if (code != null && !TextUtils.isEmpty(msg)) {
            AppToast.showShort(msg);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }
}
