/*
 * Injects a LiveGameFragment with a SeatPresenter and a GameBitmapCache, both produced from one
 * LiveGameModule. The Builder's initialize(module) must be called before build(). The component
 * then wraps both factories in caching providers and passes both providers to the fragment's
 * members injector. As a result presenter() and gameManager() return objects from the same caches
 * the injector uses, each created once per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.GameManagerFactory;
import com.lorrarex.kratos.di.fragment.LiveGameModule;
import com.lorrarex.kratos.di.fragment.LiveGamePresenterFactory;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.SeatPresenter;
import com.lorrarex.kratos.view.fragment.LiveGameFragment;
import com.lorrarex.kratos.view.fragment.LiveGameFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveGameComponent implements LiveGameFragmentComponent {
  private dagger.MembersInjector<LiveGameFragment> membersInjector;

  private javax.inject.Provider<SeatPresenter> presenterProvider;

  private javax.inject.Provider<GameBitmapCache> playerProvider;

  private LiveGameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers read the same builder.module, so one module supplies the presenter and the
    // cache.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveGamePresenterFactory.create(builder.module));

    this.playerProvider =
        dagger.internal.DoubleCheck.provider(GameManagerFactory.create(builder.module));

    // The presenter provider goes first and the cache provider second, and both must already be
    // assigned at this point.
    this.membersInjector = LiveGameFragmentMembersInjector.create(presenterProvider, playerProvider);
  }

  @Override
  public LiveGameFragment inject(LiveGameFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SeatPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public GameBitmapCache gameManager() {
    return playerProvider.get();
  }

  public static final class Builder {
    private LiveGameModule module;

    private Builder() {}

    public LiveGameFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveGameModule.class.getCanonicalName() + " must be set");
      }
      return new LiveGameComponent(this);
    }

    /**
     * This only records the module; the component's own initialize runs later, from build().
     * Passing null throws NullPointerException.
     */
    public Builder initialize(LiveGameModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
