/*
 * Setup happens once, in initialize, which is reached only through build(). There the module's
 * presenter factory is wrapped in DoubleCheck, and the result is handed to the members injector.
 * inject() then fills fragments through that injector, while presenter() returns the cached
 * presenter directly, so a component hands out one presenter throughout its life.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveDayStatisticsModule;
import com.lorrarex.kratos.di.fragment.LiveDayStatisticsPresenterFactory;
import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragment;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires one LiveDayStatisticsFragment to a LiveDayStatisticsPresenter; built only through Builder
 * with a LiveDayStatisticsModule.
 */
public final class LiveDayStatisticsFragmentComponent implements LiveDayStatisticsComponent {
  private Provider<LiveDayStatisticsPresenter> presenterProvider;

  private MembersInjector<LiveDayStatisticsFragment> membersInjector;

  private LiveDayStatisticsFragmentComponent(Builder builder) {
    assert builder != null;
    // Effective only when assertions are enabled; the caller is always build().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped so that repeated presenter() calls return the first presenter the factory gave.
    this.presenterProvider =
        DoubleCheck.provider(LiveDayStatisticsPresenterFactory.create(builder.module));

    // Must run after the provider assignment, or the injector would be created with null.
    this.membersInjector =
        LiveDayStatisticsFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveDayStatisticsFragment inject(LiveDayStatisticsFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LiveDayStatisticsPresenter presenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private LiveDayStatisticsModule module;

    private Builder() {}

    public LiveDayStatisticsComponent build() {
      if (module == null) {
        // Thrown when liveDayStatisticsModule(...) was not called before build().
        throw new IllegalStateException(LiveDayStatisticsModule.class.getCanonicalName() + " must be set");

      }
      return new LiveDayStatisticsFragmentComponent(this);
    }

    public Builder liveDayStatisticsModule(LiveDayStatisticsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
