/*
 * Connects the follow-and-fans fragment to a FollowAndFansFragmentPresenter via Dagger. The
 * builder must hold a FollowAndFansFragmentModule before build; initialize then wraps the module's
 * presenter factory in DoubleCheck and builds a members injector over the resulting provider.
 * Because inject and getPresenter use that one provider, they agree on a single presenter instance
 * for the component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.FollowAndFansFragmentModule;
import com.lorrarex.kratos.di.fragment.FollowAndFansFragmentPresenterFactory;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class FollowAndFansFragmentComponentImpl implements FollowAndFansComponent {
  /**
   * Memoizing provider: created once in initialize and read by both the injector and getPresenter.
   */
  private Provider<FollowAndFansFragmentPresenter> providePresenterProvider;

  private MembersInjector<FollowAndFansFragment> followAndFansFragmentMembersInjector;

  private FollowAndFansFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Ordered before the injector, which is created from this field and would otherwise see null.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(FollowAndFansFragmentPresenterFactory.create(builder.module));

    this.followAndFansFragmentMembersInjector =
        FollowAndFansFragmentMembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public FollowAndFansFragment inject(FollowAndFansFragment fragment) {
    followAndFansFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public FollowAndFansFragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FollowAndFansFragmentModule module;

    private Builder() {}

    /**
     * IllegalStateException here means setModule was never called.
     */
    public FollowAndFansComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FollowAndFansFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new FollowAndFansFragmentComponentImpl(this);
    }

    /**
     * Null input throws via Preconditions.checkNotNull.
     */
    public Builder setModule(FollowAndFansFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
