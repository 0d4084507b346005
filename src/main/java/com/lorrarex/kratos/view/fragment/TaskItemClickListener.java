/*
 * Adapts task center adapter clicks to the task center fragment. It passes both the clicked
 * TaskItem and its TaskCenterItemView to handleClickTask, so the fragment gets the data along with
 * the view that showed it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.view.adapter.TaskCenterAdapter;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;

final class TaskItemClickListener implements TaskCenterAdapter.TaskClickListener {
    private final TaskCenterFragment fragment;

    private TaskItemClickListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static TaskCenterAdapter.TaskClickListener of(TaskCenterFragment fragment) {
        return new TaskItemClickListener(fragment);
    }

    private static TaskCenterAdapter.TaskClickListener create(TaskCenterFragment fragment) {
        return new TaskItemClickListener(fragment);
    }

    @Override
    public void onTaskClick(TaskItem taskItem, TaskCenterItemView centerItemView) {
        // Both arguments go through in the order received and unchecked, so a null item or view
        // reaches the fragment as it is.
        fragment.handleClickTask(taskItem, centerItemView);
    }
}
