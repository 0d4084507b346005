/*
 * Sets up a Dagger component that injects an ExploreFragmentPresenter into ExploreFragment. After
 * builder() and setModule(ExploreFragmentModule), build passes the builder to the constructor,
 * whose initialize builds a DoubleCheck-cached presenter provider and a members injector reading
 * it. The presenter getPresenter returns is the one the fragment received from the same component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ExploreFragmentModule;
import com.lorrarex.kratos.di.fragment.ExploreFragmentPresenterFactory;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;
import com.lorrarex.kratos.view.fragment.ExploreFragment;
import com.lorrarex.kratos.view.fragment.ExploreFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ExploreFragmentComponentImpl implements ExploreComponent {
  private Provider<ExploreFragmentPresenter> providePresenterProvider;

  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  private ExploreFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider is assigned ahead of the injector because the injector is created from it;
    // reversed, the injector would get null.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(ExploreFragmentPresenterFactory.create(builder.module));

    this.exploreFragmentMembersInjector =
        ExploreFragmentMembersInjector.create(providePresenterProvider);
  }

  @Override
  public ExploreFragment inject(ExploreFragment fragment) {
    exploreFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ExploreFragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private ExploreFragmentModule module;

    private Builder() {}

    /**
     * An unset module fails here with IllegalStateException naming ExploreFragmentModule.
     */
    public ExploreComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExploreFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ExploreFragmentComponentImpl(this);
    }

    /**
     * checkNotNull throws for null, so only a skipped call reaches the check in build.
     */
    public Builder setModule(ExploreFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
