/*
 * Produces TopFansFragment injection. builder() starts a Builder, topFansFragmentModule supplies
 * the module, and build creates the component. The component's initialize derives a caching
 * TopUserPresenter provider and then a members injector that uses it. For a given component, the
 * fragment's injected presenter and getPresenter's result are the same object.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.TopFansFragmentModule;
import com.lorrarex.kratos.di.fragment.TopFansFragmentModule_PresenterFactory;
import com.lorrarex.kratos.presenter.TopUserPresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.fragment.TopFansFragmentMembersInjector;
import dagger.MembersInjector;

/**
 * Wires a TopFansFragment to a TopUserPresenter. Each component instance keeps its own
 * presenter provider.
 */
public final class DaggerTopFansComponent implements TopFansFragmentComponent {
  /**
   * The factory's presenter is built on the first get() and reused by every later call.
   */
  private javax.inject.Provider<TopUserPresenter> presenterProvider;

  private MembersInjector<TopFansFragment> membersInjector;

  private DaggerTopFansComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped by dagger.internal.DoubleCheck.provider, and shared by inject and getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(TopFansFragmentModule_PresenterFactory.create(builder.module));

    // Ordered after the provider so the injector is created from the provider just built.
    this.membersInjector = TopFansFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public TopFansFragment inject(TopFansFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TopUserPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private TopFansFragmentModule module;

    private Builder() {}

    /**
     * Guards against a missing module: builder().build() alone throws IllegalStateException. A
     * second build from the same Builder yields another component with its own presenter.
     */
    public TopFansFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TopFansFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopFansComponent(this);
    }

    /**
     * Returns the same Builder for chaining. Null throws NullPointerException, and a repeat call
     * overwrites the stored module.
     */
    public Builder topFansFragmentModule(TopFansFragmentModule module) {
      // The module goes through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
