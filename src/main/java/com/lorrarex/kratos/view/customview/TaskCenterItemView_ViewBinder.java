/*
 * Butter Knife binder for TaskCenterItemView. bind only delegates to createUnbinder, which builds
 * a TaskCenterItemViewBinder from the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskCenterItemView_ViewBinder implements ViewBinder<TaskCenterItemView> {
	@Override
	public Unbinder bind(Finder finder, TaskCenterItemView target, Object source) {
		return createUnbinder(finder, target, source);
	}

	public Unbinder createUnbinder(Finder finder, TaskCenterItemView target, Object source) {
		return new TaskCenterItemViewBinder<>(target, finder, source);
	}
}
