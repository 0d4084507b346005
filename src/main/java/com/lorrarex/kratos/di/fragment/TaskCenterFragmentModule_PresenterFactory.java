/*
 * Supplies TaskCenterPresenter instances to Dagger from the TaskCenterFragmentModule passed to
 * create() or the constructor, which is its only state.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.TaskCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TaskCenterPresenter that TaskCenterFragmentModule.providePresenter() provides.
 */
public final class TaskCenterFragmentModule_PresenterFactory implements Factory<TaskCenterPresenter> {
  private final TaskCenterFragmentModule module;

  public TaskCenterFragmentModule_PresenterFactory(TaskCenterFragmentModule module) {
    // Runs only with assertions enabled; when they are off, a null module is accepted and the
    // first get() throws NullPointerException instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskCenterPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskCenterPresenter> create(TaskCenterFragmentModule module) {
    return new TaskCenterFragmentModule_PresenterFactory(module);
  }
}
