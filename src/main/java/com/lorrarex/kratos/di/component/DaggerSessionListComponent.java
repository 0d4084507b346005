/*
 * Supplies SessionListFragment with a SessionListPresenter and exposes it through getPresenter.
 * Once build confirms the module, initialize wraps the module's presenter factory in DoubleCheck.
 * It then builds SessionListFragmentMembersInjector from that wrapper. The factory runs at most
 * once per component, and both the injector and getPresenter draw on the cached result.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SessionListFragmentModule;
import com.lorrarex.kratos.di.fragment.SessionListPresenterFactory;
import com.lorrarex.kratos.presenter.SessionListPresenter;
import com.lorrarex.kratos.view.fragment.SessionListFragment;
import com.lorrarex.kratos.view.fragment.SessionListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SessionListFragmentComponent: one scoped presenter provider and the members injector for SessionListFragment.
 * Instances come only from Builder.build(), which requires a SessionListFragmentModule.
 */
public final class DaggerSessionListComponent implements SessionListFragmentComponent {
  /**
   * The first get() runs the factory, and the result is stored and returned on every later call.
   */
  private Provider<SessionListPresenter> presenterProvider;

  private MembersInjector<SessionListFragment> membersInjector;

  private DaggerSessionListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SessionListPresenterFactory.create(builder.sessionListFragmentModule));

    this.membersInjector = SessionListFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Changes the fragment in place and returns it for chaining.
   */
  @Override
  public SessionListFragment inject(SessionListFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Gives the same cached instance that the injector's provider holds.
   */
  @Override
  public SessionListPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SessionListFragmentModule sessionListFragmentModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the module class when the module is missing.
     */
    public SessionListFragmentComponent build() {
      if (sessionListFragmentModule == null) {
        throw new IllegalStateException(SessionListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSessionListComponent(this);
    }

    /**
     * Null raises NullPointerException, and the last module set wins.
     */
    public Builder sessionListFragmentModule(SessionListFragmentModule sessionListFragmentModule) {
      this.sessionListFragmentModule = Preconditions.checkNotNull(sessionListFragmentModule);
      return this;
    }
  }
}
