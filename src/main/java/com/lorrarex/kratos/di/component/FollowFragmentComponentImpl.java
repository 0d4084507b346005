/*
 * Produces a Dagger component that injects a FollowListPresenter into the follow fragment. The
 * caller sets a FollowFragmentModule on the builder and calls build; initialize memoizes the
 * module's presenter factory with DoubleCheck and feeds that provider to the fragment's members
 * injector, so inject and getPresenter hand out the same presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.FollowFragmentModule;
import com.lorrarex.kratos.di.fragment.FollowPresenterFactory;
import com.lorrarex.kratos.presenter.FollowListPresenter;
import com.lorrarex.kratos.view.fragment.FollowFragment;
import com.lorrarex.kratos.view.fragment.FollowFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class FollowFragmentComponentImpl implements FollowComponent {
  private Provider<FollowListPresenter> providePresenterProvider;

  private MembersInjector<FollowFragment> followFragmentMembersInjector;

  private FollowFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Runs first since the injector on the next statement is built from this provider; the factory
    // itself runs only on the first get().
    this.providePresenterProvider = dagger.internal.DoubleCheck.provider(FollowPresenterFactory.create(builder.module));

    this.followFragmentMembersInjector =
        FollowFragmentMembersInjector.create(providePresenterProvider);
  }

  /**
   * Returns the fragment it was passed, after its members are injected.
   */
  @Override
  public FollowFragment inject(FollowFragment followFragment) {
    followFragmentMembersInjector.injectMembers(followFragment);
    return followFragment;
  }

  @Override
  public FollowListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FollowFragmentModule module;

    private Builder() {}

    /**
     * Fails with IllegalStateException when no module was supplied.
     */
    public FollowComponent build() {
      if (module == null) {
        throw new IllegalStateException(FollowFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new FollowFragmentComponentImpl(this);
    }

    public Builder setModule(FollowFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
