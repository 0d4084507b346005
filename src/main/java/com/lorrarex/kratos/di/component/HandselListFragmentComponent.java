/*
 * Supplies a HandselListFragment with a HandselPresenter derived from a HandselListModule. The
 * Builder's module(...) stores the module, build() verifies it, and the private constructor runs
 * initialize. initialize wraps the presenter provider in DoubleCheck and then builds the members
 * injector from it, so inject() and getPresenter() share one cached presenter per component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.HandselListModule;
import com.lorrarex.kratos.di.fragment.HandselListPresenterProvider;
import com.lorrarex.kratos.presenter.HandselPresenter;
import com.lorrarex.kratos.view.fragment.HandselListFragment;
import com.lorrarex.kratos.view.fragment.HandselListMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class HandselListFragmentComponent implements HandselListComponent {
  private Provider<HandselPresenter> presenterProvider;

  private MembersInjector<HandselListFragment> membersInjector;

  private HandselListFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter; for example, three getPresenter() calls return one
    // object.
    this.presenterProvider =
        DoubleCheck.provider(HandselListPresenterProvider.create(builder.module));

    // Needs presenterProvider to be set already, which the order above guarantees.
    this.membersInjector =
        HandselListMembersInjector.create(presenterProvider);
  }

  @Override
  public HandselListFragment inject(HandselListFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HandselPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private HandselListModule module;

    private Builder() {}

    public HandselListComponent build() {
      if (module == null) {
        // Guards against calling build() on a Builder whose module(...) was never called.
        throw new IllegalStateException(HandselListModule.class.getCanonicalName() + " must be set");

      }
      return new HandselListFragmentComponent(this);
    }

    public Builder module(HandselListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
