/*
 * Links a ValueAnimator to one TaskCenterItemView. Each frame update calls TaskCenterFragment's
 * static scaleItemView with the stored view and the animator. The view is stored per listener, so
 * each animated row needs its own instance, while the animator is supplied fresh on every call.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;

import com.lorrarex.kratos.view.customview.TaskCenterItemView;

final class TaskItemScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private final TaskCenterItemView itemView;

    private TaskItemScaleListener(TaskCenterItemView itemView) {
        this.itemView = itemView;
    }

    public static ValueAnimator.AnimatorUpdateListener of(TaskCenterItemView itemView) {
        return new TaskItemScaleListener(itemView);
    }

    private static ValueAnimator.AnimatorUpdateListener create(TaskCenterItemView itemView) {
        return new TaskItemScaleListener(itemView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        TaskCenterFragment.scaleItemView(itemView, valueAnimator);
    }
}
