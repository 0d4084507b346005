/*
 * Passes each view click to the task center fragment's back method with the clicked view. Each
 * call to of builds a new listener bound to that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TaskCenterClickListener implements View.OnClickListener {
    private final TaskCenterFragment fragment;

    private TaskCenterClickListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(TaskCenterFragment fragment) {
        return new TaskCenterClickListener(fragment);
    }

    private static View.OnClickListener create(TaskCenterFragment fragment) {
        return new TaskCenterClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.back(view);
    }
}
