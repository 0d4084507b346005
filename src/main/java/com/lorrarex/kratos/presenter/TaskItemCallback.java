/*
 * Success callback for receiving one task: it keeps the list index, task id and row view given to
 * receiveTask, so the TaskItem response is routed back to onTaskReceived for that same row.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;

/* package */ final class TaskItemCallback implements SuccessCallback {
    /**
     * These are captured when the request is made; the row they name is the one updated when the
     * response arrives.
     */
    private final int index;
    private final int id;
    private final TaskCenterItemView itemView;
    private final TaskCenterPresenter presenter;

    private TaskItemCallback(TaskCenterPresenter presenter, int index, int id, TaskCenterItemView itemView) {
        this.presenter = presenter;
        this.index = index;
        this.id = id;
        this.itemView = itemView;
    }

    public static SuccessCallback of(TaskCenterPresenter presenter, int index, int id, TaskCenterItemView itemView) {
        return new TaskItemCallback(presenter, index, id, itemView);
    }


    @Override
    public void onSuccess(Object response) {
        presenter.onTaskReceived(index, id, itemView, (TaskItem) response);
    }
}
