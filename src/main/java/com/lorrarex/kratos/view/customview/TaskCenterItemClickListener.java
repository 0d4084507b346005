/*
 * Ties one TaskItem to its TaskCenterItemView: on a click it calls onTaskClicked with that item
 * and the clicked view. Each row therefore needs its own listener, built with its own task.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.TaskItem;

final class TaskCenterItemClickListener implements View.OnClickListener {
  private final TaskCenterItemView itemView;
  private final TaskItem taskItem;

  private TaskCenterItemClickListener(TaskCenterItemView itemView, TaskItem taskItem) {
    this.itemView = itemView;
    this.taskItem = taskItem;
  }

  public static View.OnClickListener create(TaskCenterItemView itemView, TaskItem taskItem) {
    return new TaskCenterItemClickListener(itemView, taskItem);
  }

  private static View.OnClickListener createAlt(TaskCenterItemView itemView, TaskItem taskItem) {
    return new TaskCenterItemClickListener(itemView, taskItem);
  }

  @Override
  public void onClick(View view) {
    this.itemView.onTaskClicked(this.taskItem, view);
  }
}
