/*
 * Supplies RecommendFragment with a RecommendPresenter. Build refuses to run until
 * Builder.initialize has stored a module. The constructor then caches the module's presenter
 * factory behind DoubleCheck and creates the members injector on that provider. Each component
 * instance therefore owns one presenter, made on first request.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.RecommendModule;
import com.lorrarex.kratos.di.fragment.RecommendPresenterFactory;
import com.lorrarex.kratos.presenter.RecommendPresenter;
import com.lorrarex.kratos.view.fragment.RecommendFragment;
import com.lorrarex.kratos.view.fragment.RecommendFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements RecommendComponent: one scoped presenter provider and the members injector for RecommendFragment.
 * Instances come only from Builder.build(), which requires a RecommendModule.
 */
public final class DaggerRecommendComponent implements RecommendComponent {
  private Provider<RecommendPresenter> presenterProvider;

  /**
   * Built from the cached provider rather than the raw factory, so it has no path to a second
   * factory call within this component.
   */
  private MembersInjector<RecommendFragment> membersInjector;

  private DaggerRecommendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(RecommendPresenterFactory.create(builder.recommendModule));

    this.membersInjector = RecommendFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public RecommendFragment inject(RecommendFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the module's class when the module was never set.
     */
    public RecommendComponent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    /**
     * Stores the module only and builds nothing. A null argument throws NullPointerException from
     * checkNotNull.
     */
    public Builder initialize(RecommendModule recommendModule) {
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }
  }
}
