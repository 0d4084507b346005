/*
 * Connects a ValueAnimator to a single TaskCenterItemView. On each update it calls
 * TaskCenterFragment's static fadeScoreAndProgress with that view and the animator that fired. The
 * row is chosen at creation through of, and the animator comes with every callback.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;

import com.lorrarex.kratos.view.customview.TaskCenterItemView;

final class TaskItemUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final TaskCenterItemView itemView;

    private TaskItemUpdateListener(TaskCenterItemView itemView) {
        this.itemView = itemView;
    }

    public static ValueAnimator.AnimatorUpdateListener of(TaskCenterItemView itemView) {
        return new TaskItemUpdateListener(itemView);
    }

    private static ValueAnimator.AnimatorUpdateListener create(TaskCenterItemView itemView) {
        return new TaskItemUpdateListener(itemView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        TaskCenterFragment.fadeScoreAndProgress(itemView, valueAnimator);
    }
}
