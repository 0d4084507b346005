/*
 * Builds the Dagger component that supplies a GameListPresenter to the common game-list fragment.
 * The builder needs a GameListCommonModule, rejected if null and required at build; initialize
 * turns the module's presenter factory into a DoubleCheck provider and makes the fragment's
 * members injector from it, so the injected presenter matches what getPresenter returns.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.GameListCommonModule;
import com.lorrarex.kratos.di.fragment.GameListCommonPresenterFactory;
import com.lorrarex.kratos.presenter.GameListPresenter;
import com.lorrarex.kratos.view.fragment.GameListCommonFragment;
import com.lorrarex.kratos.view.fragment.GameListCommonFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class GameListCommonFragmentComponentImpl implements GameListCommonComponent {
  private Provider<GameListPresenter> providePresenterProvider;

  private MembersInjector<GameListCommonFragment> gameListCommonFragmentMembersInjector;

  private GameListCommonFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized so the factory runs at most once per component; set before the injector because the
    // injector takes this reference.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(GameListCommonPresenterFactory.create(builder.module));

    this.gameListCommonFragmentMembersInjector =
        GameListCommonFragmentMembersInjector.create(providePresenterProvider);
  }

  /**
   * Injects the fragment's members and returns the same fragment.
   */
  @Override
  public GameListCommonFragment inject(GameListCommonFragment fragment) {
    gameListCommonFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Returns the cached presenter from the shared provider.
   */
  @Override
  public GameListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private GameListCommonModule module;

    private Builder() {}

    /**
     * IllegalStateException names GameListCommonModule when it was never set.
     */
    public GameListCommonComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            GameListCommonModule.class.getCanonicalName() + " must be set");
      }
      return new GameListCommonFragmentComponentImpl(this);
    }

    public Builder setModule(GameListCommonModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
