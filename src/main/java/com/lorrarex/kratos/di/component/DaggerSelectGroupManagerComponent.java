/*
 * Supplies SelectGroupManagerFragment with a SelectGroupManagerPresenter and exposes it via
 * getPresenter. The builder holds the required module, and build rejects a builder without one.
 * Initialize then caches the module's presenter factory behind DoubleCheck and builds
 * SelectGroupManagerFragmentMembersInjector from that cached provider. Because the injector and
 * getPresenter share the provider, the presenter factory runs at most once per component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SelectGroupManagerFragmentModule;
import com.lorrarex.kratos.di.fragment.SelectGroupManagerPresenterFactory;
import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;
import com.lorrarex.kratos.view.fragment.SelectGroupManagerFragment;
import com.lorrarex.kratos.view.fragment.SelectGroupManagerFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SelectGroupManagerFragmentComponent: one scoped presenter provider and the members injector for SelectGroupManagerFragment.
 * Instances come only from Builder.build(), which requires a SelectGroupManagerFragmentModule.
 */
public final class DaggerSelectGroupManagerComponent implements SelectGroupManagerFragmentComponent {
  /**
   * Lazy: nothing is created until the first get().
   */
  private Provider<SelectGroupManagerPresenter> presenterProvider;

  private MembersInjector<SelectGroupManagerFragment> membersInjector;

  /**
   * The assert only runs with assertions enabled, and build() has already ensured a module.
   */
  private DaggerSelectGroupManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SelectGroupManagerPresenterFactory.create(builder.selectGroupManagerFragmentModule));

    this.membersInjector = SelectGroupManagerFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SelectGroupManagerFragment inject(SelectGroupManagerFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Returns the cached presenter, triggering its creation if this is the first request.
   */
  @Override
  public SelectGroupManagerPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SelectGroupManagerFragmentModule selectGroupManagerFragmentModule;

    private Builder() {
    }

    /**
     * Each call returns a new component with its own presenter, and a missing module throws
     * IllegalStateException.
     */
    public SelectGroupManagerFragmentComponent build() {
      if (selectGroupManagerFragmentModule == null) {
        throw new IllegalStateException(SelectGroupManagerFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectGroupManagerComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, and calling again replaces the module.
     */
    public Builder selectGroupManagerFragmentModule(SelectGroupManagerFragmentModule selectGroupManagerFragmentModule) {
      this.selectGroupManagerFragmentModule = Preconditions.checkNotNull(selectGroupManagerFragmentModule);
      return this;
    }
  }
}
