/*
 * Assembles the Dagger component for the explore-channel fragment, producing an
 * ExploreChannelPresenter from an ExploreChannelModule. The builder enforces the module, non-null
 * when set and present at build; initialize wraps the presenter factory in DoubleCheck and derives
 * the fragment's members injector from it. inject and getPresenter read that same provider,
 * sharing one presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ExploreChannelModule;
import com.lorrarex.kratos.di.fragment.ExploreChannelPresenterFactory;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.fragment.ExploreChannelFragment;
import com.lorrarex.kratos.view.fragment.ExploreChannelFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ExploreChannelFragmentComponentImpl implements ExploreChannelComponent {
  private Provider<ExploreChannelPresenter> providePresenterProvider;

  /**
   * Null until initialize runs, where it is built around the presenter provider.
   */
  private MembersInjector<ExploreChannelFragment> exploreChannelFragmentMembersInjector;

  private ExploreChannelFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory so the presenter is built at most once per component.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(ExploreChannelPresenterFactory.create(builder.module));

    this.exploreChannelFragmentMembersInjector =
        ExploreChannelFragmentMembersInjector.create(providePresenterProvider);
  }

  /**
   * Returns its argument after injection, so callers can chain.
   */
  @Override
  public ExploreChannelFragment inject(ExploreChannelFragment fragment) {
    exploreChannelFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ExploreChannelPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private ExploreChannelModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException if setModule was not called first.
     */
    public ExploreChannelComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ExploreChannelModule.class.getCanonicalName() + " must be set");
      }
      return new ExploreChannelFragmentComponentImpl(this);
    }

    public Builder setModule(ExploreChannelModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
