/*
 * Supplies RecentFragment with a RecentLivePresenter. Build requires the module set through
 * Builder.initialize. The component's own initialize then caches the presenter factory behind
 * DoubleCheck and builds the fragment's members injector on that cached provider, so the injector
 * has access to only one presenter per component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.RecentModule;
import com.lorrarex.kratos.di.fragment.RecentPresenterFactory;
import com.lorrarex.kratos.presenter.RecentLivePresenter;
import com.lorrarex.kratos.view.fragment.RecentFragment;
import com.lorrarex.kratos.view.fragment.RecentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements RecentComponent: one scoped presenter provider and the members injector for RecentFragment.
 * Instances come only from Builder.build(), which requires a RecentModule.
 */
public final class DaggerRecentComponent implements RecentComponent {
  /**
   * Created lazily: the factory runs on the first get(), and later calls reuse that instance.
   */
  private Provider<RecentLivePresenter> presenterProvider;

  private MembersInjector<RecentFragment> membersInjector;

  private DaggerRecentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(RecentPresenterFactory.create(builder.recentModule));

    this.membersInjector = RecentFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Injects into the given fragment and hands the same object back so the call can be chained.
   */
  @Override
  public RecentFragment inject(RecentFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private RecentModule recentModule;

    private Builder() {
    }

    public RecentComponent build() {
      if (recentModule == null) {
        throw new IllegalStateException(RecentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentComponent(this);
    }

    /**
     * Unlike the component's private initialize, this only stores the module. checkNotNull throws
     * NullPointerException for null, and the last value set wins.
     */
    public Builder initialize(RecentModule recentModule) {
      this.recentModule = Preconditions.checkNotNull(recentModule);
      return this;
    }
  }
}
