/*
 * Supplies a LiveBetGamePluginFragment with two dependencies from one LiveBetGamePluginModule: a
 * GameRoomPresenter and a GameBitmapCache. initialize wraps each module provider in its own
 * DoubleCheck, then passes both to the members injector, presenter first. presenter() and
 * gameManager() read the same two cached providers, so each component holds one instance of each.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveBetGameInstanceProvider;
import com.lorrarex.kratos.di.fragment.LiveBetGamePluginModule;
import com.lorrarex.kratos.di.fragment.LiveBetGamePluginPresenterProvider;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.GameRoomPresenter;
import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragment;
import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveBetGamePluginFragmentComponent implements LiveBetGamePluginComponent {
  private Provider<GameRoomPresenter> presenterProvider;

  /**
   * Holds its own cache, independent of presenterProvider, though both come from the same module.
   */
  private Provider<GameBitmapCache> gameProvider;

  private MembersInjector<LiveBetGamePluginFragment> membersInjector;

  private LiveBetGamePluginFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(LiveBetGamePluginPresenterProvider.create(builder.module));

    // Reads the same builder.module as the presenter provider, so both values come from a single
    // module instance.
    this.gameProvider =
        DoubleCheck.provider(LiveBetGameInstanceProvider.create(builder.module));

    // Both providers must already be assigned; the argument order is presenter, then game.
    this.membersInjector =
        LiveBetGamePluginFragmentMembersInjector.create(presenterProvider, gameProvider);
  }

  @Override
  public LiveBetGamePluginFragment inject(LiveBetGamePluginFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public GameRoomPresenter presenter() {
     return presenterProvider.get();
  }

  @Override
  public GameBitmapCache gameManager() {
     // Returns the cached GameBitmapCache; repeated calls give the same object.
     return gameProvider.get();
  }

  public static final class Builder {
    private LiveBetGamePluginModule module;

    private Builder() {}

    public LiveBetGamePluginComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveBetGamePluginModule.class.getCanonicalName() + " must be set");

      }
      return new LiveBetGamePluginFragmentComponent(this);
    }

    public Builder module(LiveBetGamePluginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
