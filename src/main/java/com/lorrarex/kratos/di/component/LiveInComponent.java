/*
 * Injects a LiveInFragment with an ExploreHistoryPresenter built from a LiveInModule.
 * liveInModule() must be given the module before build(). build() then constructs the component,
 * whose initialize creates a caching presenter provider and a members injector over it, so one
 * presenter instance serves both inject() and presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveInModule;
import com.lorrarex.kratos.di.fragment.LiveInPresenterFactory;
import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;
import com.lorrarex.kratos.view.fragment.LiveInFragment;
import com.lorrarex.kratos.view.fragment.LiveInFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveInComponent implements LiveInFragmentComponent {
  private dagger.MembersInjector<LiveInFragment> membersInjector;

  private javax.inject.Provider<ExploreHistoryPresenter> presenterProvider;

  private LiveInComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapping the factory in DoubleCheck scopes the presenter to this component, and each
    // component built keeps its own cache.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveInPresenterFactory.create(builder.module));

    this.membersInjector = LiveInFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveInFragment inject(LiveInFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ExploreHistoryPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveInModule module;

    private Builder() {}

    public LiveInFragmentComponent build() {
      // Checking here makes a missing module surface at build time, as an IllegalStateException
      // naming the module class.
      if (module == null) {
        throw new IllegalStateException(LiveInModule.class.getCanonicalName() + " must be set");
      }
      return new LiveInComponent(this);
    }

    public Builder liveInModule(LiveInModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
