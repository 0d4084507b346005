/*
 * Contract for a task center. It takes the task info, and per-task show and update calls with
 * identical parameters: the item's index, id, TaskItem and the TaskCenterItemView to bind it into.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;

public interface TaskCenterView extends BaseView {
    void showTaskLoading();

    void showTaskInfo(TaskInfo taskInfo);

    void showTaskItem(int index, int id, TaskItem task, TaskCenterItemView itemView);

    void updateTaskItem(int index, int id, TaskItem task, TaskCenterItemView itemView);

    Context getContext();
}
