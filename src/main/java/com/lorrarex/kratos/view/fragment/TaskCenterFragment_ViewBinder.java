package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder that ButterKnife looks up for the task center. It delegates to TaskCenterFragmentBinder.
 */
public final class TaskCenterFragment_ViewBinder implements ViewBinder<TaskCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskCenterFragment target, Object source) {
    // Each call builds a new binder; callers keep the returned Unbinder to release the bound views
    // later.
    return new TaskCenterFragmentBinder<>(target, finder, source);
  }
}
