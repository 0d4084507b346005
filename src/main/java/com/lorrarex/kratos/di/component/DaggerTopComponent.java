/*
 * Assembles TopFragment injection. The Builder collects a TopFragmentModule and build validates
 * it. initialize then turns the module into a memoized TopRankPresenter provider before creating
 * the members injector from that provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.TopFragmentModule;
import com.lorrarex.kratos.di.fragment.TopPresenterFactory;
import com.lorrarex.kratos.presenter.TopRankPresenter;
import com.lorrarex.kratos.view.fragment.TopFragmentMembersInjector;
import com.lorrarex.kratos.view.fragment.TopFragment;
import dagger.MembersInjector;

/**
 * Wires a TopFragment to a TopRankPresenter, using the injector class named
 * TopFragmentMembersInjector.
 */
public final class DaggerTopComponent implements TopFragmentComponent {
  /**
   * Set once in initialize. The first get() asks TopPresenterFactory for a presenter and keeps it,
   * so repeated getPresenter calls return the same object.
   */
  private javax.inject.Provider<TopRankPresenter> presenterProvider;

  private MembersInjector<TopFragment> membersInjector;

  private DaggerTopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is wrapped by dagger.internal.DoubleCheck.provider, and this field serves both inject and
    // getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(TopPresenterFactory.create(builder.module));

    // Runs after the provider exists because the injector is created from it, so inject delivers
    // the cached presenter.
    this.membersInjector = TopFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public TopFragment inject(TopFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TopRankPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private TopFragmentModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException with the module's canonical name when topFragmentModule was
     * skipped.
     */
    public TopFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TopFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopComponent(this);
    }

    /**
     * Chainable; a null module fails here with NullPointerException rather than later in build.
     */
    public Builder topFragmentModule(TopFragmentModule module) {
      // The module is routed through dagger.internal.Preconditions.checkNotNull before storing.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
