/*
 * Gives PopularUsersLayout a PopularUsersPresenter2 built through PopularUsersPresenterFactory,
 * not the PopularUsersPresenter used by PopularUsersFragmentComponentImpl. The builder holds a
 * PopularUsersLayoutModule, and construction prepares a cached provider and a members injector.
 * inject then delegates to that injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.PopularUsersLayoutModule;
import com.lorrarex.kratos.di.fragment.PopularUsersPresenterFactory;
import com.lorrarex.kratos.presenter.PopularUsersPresenter2;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PopularUsersLayoutComponent: one scoped presenter provider and the members injector for PopularUsersLayout.
 * Instances come only from Builder.build(), which requires a PopularUsersLayoutModule.
 */
public final class PopularUsersLayoutComponentImpl implements PopularUsersLayoutComponent {
  /**
   * DoubleCheck keeps one PopularUsersPresenter2 per component, so layouts injected through the
   * same component share it.
   */
  private Provider<PopularUsersPresenter2> presenterProvider;

  private MembersInjector<PopularUsersLayout> membersInjector;

  private PopularUsersLayoutComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(PopularUsersPresenterFactory.create(builder.popularUsersLayoutModule));

    this.membersInjector = PopularUsersLayout_MembersInjector.create(presenterProvider);
  }

  @Override
  public PopularUsersLayout inject(PopularUsersLayout fragment) {
    // Sets the layout's injectable members in place and returns the same object.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private PopularUsersLayoutModule popularUsersLayoutModule;

    private Builder() {
    }

    public PopularUsersLayoutComponent build() {
      // A builder whose popularUsersLayoutModule setter was never called throws
      // IllegalStateException here.
      if (popularUsersLayoutModule == null) {
        throw new IllegalStateException(PopularUsersLayoutModule.class.getCanonicalName() + " must be set");
      }
      // Every build makes a new component with its own provider, so two builds give two separately
      // cached presenters.
      return new PopularUsersLayoutComponentImpl(this);
    }

    public Builder popularUsersLayoutModule(PopularUsersLayoutModule popularUsersLayoutModule) {
      // Null throws NullPointerException at this call, and calling again replaces the stored
      // module.
      this.popularUsersLayoutModule = Preconditions.checkNotNull(popularUsersLayoutModule);
      return this;
    }
  }
}
