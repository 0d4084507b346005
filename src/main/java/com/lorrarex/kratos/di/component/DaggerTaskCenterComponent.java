/*
 * Gives a TaskCenterFragment its TaskCenterPresenter. The caller chains builder(),
 * setTaskCenterModule and build, and build refuses to run without a module. The private
 * constructor then creates a caching presenter provider, and after it a members injector on top of
 * that provider. inject and getPresenter both go through that provider, so they see the same
 * presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.TaskCenterFragmentModule;
import com.lorrarex.kratos.di.fragment.TaskCenterFragmentModule_PresenterFactory;
import com.lorrarex.kratos.presenter.TaskCenterPresenter;
import com.lorrarex.kratos.view.fragment.TaskCenterFragment;
import com.lorrarex.kratos.view.fragment.TaskCenterFragmentMembersInjector;
import dagger.MembersInjector;

public final class DaggerTaskCenterComponent implements TaskCenterFragmentComponent {
  private javax.inject.Provider<TaskCenterPresenter> presenterProvider;

  private MembersInjector<TaskCenterFragment> membersInjector;

  private DaggerTaskCenterComponent(Builder builder) {
    // This is only evaluated when assertions are enabled, and build always passes itself, so it
    // cannot fire.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is wrapped by dagger.internal.DoubleCheck.provider, and this one field backs both injection and
    // getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(TaskCenterFragmentModule_PresenterFactory.create(builder.module));

    // This depends on presenterProvider already being set, which is why it comes second.
    this.membersInjector = TaskCenterFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public TaskCenterFragment inject(TaskCenterFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TaskCenterPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private TaskCenterFragmentModule module;

    private Builder() {}

    public TaskCenterFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            TaskCenterFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskCenterComponent(this);
    }

    /**
     * Returns this so calls can be chained. A second call replaces the first module, and null is
     * rejected with NullPointerException.
     */
    public Builder setTaskCenterModule(TaskCenterFragmentModule module) {
      // The module is passed through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
