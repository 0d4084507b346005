/*
 * Wires an UnFollowSessionListFragment to an UnfollowSessionPresenter. Callers chain builder(),
 * initialize with an UnFollowSessionListModule, and build, which rejects a missing module. The
 * constructor then runs initialize, which makes one caching presenter provider and a members
 * injector fed by it. Because inject and getPresenter both read from that provider, one component
 * hands out a single presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.UnFollowSessionListModule;
import com.lorrarex.kratos.di.fragment.UnFollowSessionListPresenterFactory;
import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;
import com.lorrarex.kratos.view.fragment.UnFollowSessionListFragment;
import com.lorrarex.kratos.view.fragment.UnFollowSessionListFragmentMembersInjector;
import dagger.MembersInjector;

public final class DaggerUnFollowSessionListComponent implements UnFollowSessionListFragmentComponent {
  /**
   * The presenter is created lazily on the first get(), not during build.
   */
  private javax.inject.Provider<UnfollowSessionPresenter> presenterProvider;

  private MembersInjector<UnFollowSessionListFragment> membersInjector;

  private DaggerUnFollowSessionListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is wrapped by dagger.internal.DoubleCheck.provider, and this one field backs both injection and
    // getPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(UnFollowSessionListPresenterFactory.create(builder.module));

    // This must come after presenterProvider is assigned, because the injector is created from
    // that provider.
    this.membersInjector =
        UnFollowSessionListFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public UnFollowSessionListFragment inject(UnFollowSessionListFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UnfollowSessionPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private UnFollowSessionListModule module;

    private Builder() {}

    public UnFollowSessionListFragmentComponent build() {
      // Throws IllegalStateException when Builder.initialize was never called.
      if (module == null) {
        throw new IllegalStateException(
            UnFollowSessionListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnFollowSessionListComponent(this);
    }

    /**
     * This is separate from the component's private initialize(Builder); this one only stores the
     * module and returns the Builder for chaining.
     */
    public Builder initialize(UnFollowSessionListModule module) {
      // The module is routed through dagger.internal.Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
