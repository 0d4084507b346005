/*
 * Wires LiveStatisticsFragment to its presenter. The builder takes the module, build checks that
 * it was set, the constructor makes one DoubleCheck provider from the module's factory, and inject
 * passes that provider to the fragment's members injector. Every fragment injected by one
 * component instance therefore shares one presenter, while a new component makes a new one.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.LiveStatisticsFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveStatisticsPresenterFactory;
import com.lorrarex.kratos.presenter.LiveStatisticsDetailPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsFragment;
import com.lorrarex.kratos.view.fragment.LiveStatisticsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements LiveStatisticsComponent: one scoped presenter provider and the members injector for LiveStatisticsFragment.
 * Instances come only from Builder.build(), which requires a LiveStatisticsFragmentModule.
 */
public final class DaggerLiveStatisticsComponent implements LiveStatisticsComponent {
  /**
   * DoubleCheck runs the factory at most once per component instance and returns the cached
   * presenter on every later call.
   */
  private Provider<LiveStatisticsDetailPresenter> presenterProvider;

  private MembersInjector<LiveStatisticsFragment> membersInjector;

  private DaggerLiveStatisticsComponent(Builder builder) {
    // The builder is never null here, because only build() calls this constructor, passing itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(LiveStatisticsPresenterFactory.create(builder.liveStatisticsFragmentModule));

    this.membersInjector = LiveStatisticsFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveStatisticsFragment inject(LiveStatisticsFragment fragment) {
    // Sets the fragment's injected members from the shared provider and returns the same fragment,
    // so the call can be chained.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private LiveStatisticsFragmentModule liveStatisticsFragmentModule;

    private Builder() {
    }

    public LiveStatisticsComponent build() {
      if (liveStatisticsFragmentModule == null) {
        // Fails when build() is called rather than later at injection if the module was never
        // passed in.
        throw new IllegalStateException(LiveStatisticsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveStatisticsComponent(this);
    }

    public Builder liveStatisticsModule(LiveStatisticsFragmentModule liveStatisticsFragmentModule) {
      // Rejects null at once, so build() only finds the module missing when this setter was never
      // called.
      this.liveStatisticsFragmentModule = Preconditions.checkNotNull(liveStatisticsFragmentModule);
      return this;
    }
  }
}
