package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.TaskCenterPresenter;
import com.lorrarex.kratos.view.fragment.TaskCenterFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the TaskCenterFragment it was built with and a TaskCenterPresenter attached to it.
 */
@Module
public class TaskCenterFragmentModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * TaskCenterPresenter this module builds.
   */
  private TaskCenterFragment fragment;

  public TaskCenterFragmentModule(TaskCenterFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  TaskCenterFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  TaskCenterPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    TaskCenterPresenter presenter = new TaskCenterPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
