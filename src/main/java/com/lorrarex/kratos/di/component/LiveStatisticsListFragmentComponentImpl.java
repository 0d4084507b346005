/*
 * Builds the LiveStatisticsListComponent by hand. The Builder must be given a non-null
 * LiveStatisticsListModule, build() checks it, and initialize() turns the module's presenter
 * factory into a cached provider that feeds the fragment's members injector. This class offers no
 * presenter getter, so the provider is used only by the members injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveStatisticsListModule;
import com.lorrarex.kratos.di.fragment.LiveStatisticsListPresenterFactory;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment;
import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveStatisticsListComponent: one scoped presenter provider and the members injector for LiveStatisticsListFragment.
 * Instances come only from Builder.build(), which requires a LiveStatisticsListModule.
 */
public final class LiveStatisticsListFragmentComponentImpl implements LiveStatisticsListComponent {
  /**
   * DoubleCheck keeps the first LiveStatisticsPresenter the factory makes, so every later get()
   * from this component returns that one instance to the injector.
   */
  private Provider<LiveStatisticsPresenter> presenterProvider;

  private MembersInjector<LiveStatisticsListFragment> membersInjector;

  private LiveStatisticsListFragmentComponentImpl(Builder builder) {
    // Checked only with JVM assertions enabled; the private constructor is reached only from
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveStatisticsListPresenterFactory.create(builder.liveStatisticsListModule));

    this.membersInjector = LiveStatisticsListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveStatisticsListFragment inject(LiveStatisticsListFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveStatisticsListModule liveStatisticsListModule;

    private Builder() {
    }

    public LiveStatisticsListComponent build() {
      // Fails fast with IllegalStateException naming the module class if
      // liveStatisticsListModule() was never called; each successful build() yields a separate
      // component with its own cache.
      if (liveStatisticsListModule == null) {
        throw new IllegalStateException(LiveStatisticsListModule.class.getCanonicalName() + " must be set");
      }
      return new LiveStatisticsListFragmentComponentImpl(this);
    }

    public Builder liveStatisticsListModule(LiveStatisticsListModule liveStatisticsListModule) {
      this.liveStatisticsListModule = Preconditions.checkNotNull(liveStatisticsListModule);
      return this;
    }
  }
}
