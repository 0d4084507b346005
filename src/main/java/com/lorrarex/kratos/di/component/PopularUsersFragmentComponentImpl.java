/*
 * Gives PopularUsersFragment a PopularUsersPresenter through PopularUsersFragmentPresenterFactory,
 * a different factory from the one PopularUsersLayoutComponentImpl uses. The builder holds the
 * module, and the constructor prepares the cached provider and the injector. inject then delegates
 * to that injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.PopularUsersFragmentPresenterFactory;
import com.lorrarex.kratos.di.fragment.PopularUsersModule;
import com.lorrarex.kratos.presenter.PopularUsersPresenter;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;
import com.lorrarex.kratos.view.fragment.PopularUsersFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PopularUsersComponent: one scoped presenter provider and the members injector for PopularUsersFragment.
 * Instances come only from Builder.build(), which requires a PopularUsersModule.
 */
public final class PopularUsersFragmentComponentImpl implements PopularUsersComponent {
  /**
   * DoubleCheck caches the first presenter, so repeated injections through this component share
   * one instance.
   */
  private Provider<PopularUsersPresenter> presenterProvider;

  private MembersInjector<PopularUsersFragment> membersInjector;

  private PopularUsersFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(PopularUsersFragmentPresenterFactory.create(builder.popularUsersModule));

    this.membersInjector = PopularUsersFragmentInjector.create(presenterProvider);
  }

  @Override
  public PopularUsersFragment inject(PopularUsersFragment fragment) {
    // Sets the fragment's members and returns the same reference.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private PopularUsersModule popularUsersModule;

    private Builder() {
    }

    public PopularUsersComponent build() {
      // Throws IllegalStateException when popularUsersModule was never called on this builder.
      if (popularUsersModule == null) {
        throw new IllegalStateException(PopularUsersModule.class.getCanonicalName() + " must be set");
      }
      // Separate builds produce separate components, each with its own cached provider.
      return new PopularUsersFragmentComponentImpl(this);
    }

    public Builder popularUsersModule(PopularUsersModule popularUsersModule) {
      // Null fails here with NullPointerException, and a later call replaces the stored module.
      this.popularUsersModule = Preconditions.checkNotNull(popularUsersModule);
      return this;
    }
  }
}
