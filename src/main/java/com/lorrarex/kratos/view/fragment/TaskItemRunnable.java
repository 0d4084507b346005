/*
 * Defers a reset of one task center item view: when run, it calls resetItemView on the stored
 * TaskAnimListener and passes the stored view. Both references are fixed at construction, so the
 * runnable can be posted or scheduled and still acts on that exact view.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.TaskCenterItemView;

final class TaskItemRunnable implements Runnable {
    private final TaskCenterFragment.TaskAnimListener owner;

    private final TaskCenterItemView itemView;

    private TaskItemRunnable(TaskCenterFragment.TaskAnimListener owner, TaskCenterItemView itemView) {
        this.owner = owner;
        this.itemView = itemView;
    }

    public static Runnable of(TaskCenterFragment.TaskAnimListener owner, TaskCenterItemView itemView) {
        return new TaskItemRunnable(owner, itemView);
    }

    private static Runnable create(TaskCenterFragment.TaskAnimListener owner, TaskCenterItemView itemView) {
        return new TaskItemRunnable(owner, itemView);
    }

    @Override
    public void run() {
        owner.resetItemView(itemView);
    }
}
