/*
 * Caches one DayStatisticsDetailPresenter per component and exposes it both to fragment injection
 * and to presenter(). Callers go builder(), liveStatisticsDetailModule(module), build(), and
 * build() refuses to proceed without a module. The constructor runs initialize, which first wraps
 * the presenter factory in a caching DoubleCheck provider and then builds the fragment's members
 * injector from that provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveStatisticsDetailFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveStatisticsDetailPresenterFactory;
import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailMembersInjector;

/**
 * Builds the injector for LiveStatisticsDetailFragment, providing a DayStatisticsDetailPresenter from
 * a LiveStatisticsDetailFragmentModule. The constructor is private.
 */
@SuppressWarnings("unused")
public final class LiveStatisticsDetailComponent implements LiveStatisticsDetailFragmentComponent {
  private dagger.MembersInjector<LiveStatisticsDetailFragment> membersInjector;

  /**
   * This holds the DoubleCheck wrapper, so the presenter factory runs on the first get() and later
   * calls reuse that result.
   */
  private javax.inject.Provider<DayStatisticsDetailPresenter> presenterProvider;

  private LiveStatisticsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned before the members injector is created, because
    // LiveStatisticsDetailMembersInjector.create receives this field.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveStatisticsDetailPresenterFactory.create(builder.module));

    this.membersInjector = LiveStatisticsDetailMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveStatisticsDetailFragment inject(LiveStatisticsDetailFragment fragment) {
    // Members are set on the passed fragment itself, which is returned for chaining.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public DayStatisticsDetailPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveStatisticsDetailFragmentModule module;

    private Builder() {}

    public LiveStatisticsDetailFragmentComponent build() {
      // A missing module fails here with IllegalStateException, for example
      // "com.lorrarex.kratos.di.fragment.LiveStatisticsDetailFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(
            LiveStatisticsDetailFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveStatisticsDetailComponent(this);
    }

    public Builder liveStatisticsDetailModule(LiveStatisticsDetailFragmentModule module) {
      // Null throws NullPointerException, and a later call replaces the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
