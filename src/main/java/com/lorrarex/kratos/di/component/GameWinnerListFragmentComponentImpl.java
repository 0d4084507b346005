/*
 * Wires a WinnerListPresenter into the game winner list fragment with Dagger. The builder must be
 * given a GameWinnerListFragmentModule before build; initialize wraps
 * GameWinnerListPresenterProvider.create(module) in DoubleCheck and builds the fragment's members
 * injector from that provider. inject and getPresenter thus share one presenter per component
 * instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.GameWinnerListFragmentModule;
import com.lorrarex.kratos.di.fragment.GameWinnerListPresenterProvider;
import com.lorrarex.kratos.presenter.WinnerListPresenter;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class GameWinnerListFragmentComponentImpl implements GameWinnerListComponent {
  /**
   * Shared memoizing provider read by the members injector and getPresenter.
   */
  private Provider<WinnerListPresenter> providePresenterProvider;

  private MembersInjector<GameWinnerListFragment> gameWinnerListFragmentMembersInjector;

  private GameWinnerListFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter source is created here and must exist before the injector below takes it.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(GameWinnerListPresenterProvider.create(builder.module));

    this.gameWinnerListFragmentMembersInjector =
        GameWinnerListFragmentMembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public GameWinnerListFragment inject(GameWinnerListFragment fragment) {
    gameWinnerListFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WinnerListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private GameWinnerListFragmentModule module;

    private Builder() {}

    /**
     * Rejects building without a module by throwing IllegalStateException.
     */
    public GameWinnerListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            GameWinnerListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new GameWinnerListFragmentComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws on null; otherwise the builder is returned for chaining.
     */
    public Builder setModule(GameWinnerListFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
