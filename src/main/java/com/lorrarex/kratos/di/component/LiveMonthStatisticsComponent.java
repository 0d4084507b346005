/*
 * Provides a LiveMonthStatisticsFragment with a StatisticsPresenter made from a
 * LiveMonthStatisticsFragmentModule. Creation follows builder(), initialize(module), build(). The
 * constructor then wraps the presenter factory in a per-component cache and builds the fragment's
 * members injector around that cache. presenter() and inject() therefore reach one cached
 * StatisticsPresenter for this component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveMonthStatisticsFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveMonthStatisticsPresenterFactory;
import com.lorrarex.kratos.presenter.StatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragment;
import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveMonthStatisticsComponent implements LiveMonthStatisticsFragmentComponent {
  private dagger.MembersInjector<LiveMonthStatisticsFragment> membersInjector;

  private javax.inject.Provider<StatisticsPresenter> presenterProvider;

  private LiveMonthStatisticsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: membersInjector is created from this provider on the next step, so the
    // provider has to be assigned first.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveMonthStatisticsPresenterFactory.create(builder.module));

    this.membersInjector = LiveMonthStatisticsFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveMonthStatisticsFragment inject(LiveMonthStatisticsFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public StatisticsPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveMonthStatisticsFragmentModule module;

    private Builder() {}

    public LiveMonthStatisticsFragmentComponent build() {
      // A missing module is reported as IllegalStateException, for example
      // "com.lorrarex.kratos.di.fragment.LiveMonthStatisticsFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(LiveMonthStatisticsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveMonthStatisticsComponent(this);
    }

    /**
     * This only stores the module and rejects null with NullPointerException; the component's
     * setup happens in build().
     */
    public Builder initialize(LiveMonthStatisticsFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
