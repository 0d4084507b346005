/*
 * Gives a LiveHappyBullGameFragment its HappyBullResultHandler, produced from a
 * LiveHappyBullModule. After Builder.initialize(module) and build(), the component holds a
 * provider that creates the handler once and caches it. It also holds a members injector built
 * over that provider. presenter() returns the same cached handler for as long as this component
 * object lives.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveHappyBullModule;
import com.lorrarex.kratos.di.fragment.LiveHappyBullPresenterFactory;
import com.lorrarex.kratos.game.happyBull.HappyBullResultHandler;
import com.lorrarex.kratos.game.happyBull.LiveHappyBullGameFragment;
import com.lorrarex.kratos.game.happyBull.LiveHappyBullGameFragment_MembersInjector;

@SuppressWarnings("unused")
public final class LiveHappyBullComponent implements LiveHappyBullGameFragmentComponent {
  private dagger.MembersInjector<LiveHappyBullGameFragment> membersInjector;

  private javax.inject.Provider<HappyBullResultHandler> presenterProvider;

  private LiveHappyBullComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must run before the injector line, because create() receives this field and would
    // otherwise capture null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveHappyBullPresenterFactory.create(builder.module));

    this.membersInjector = LiveHappyBullGameFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveHappyBullGameFragment inject(LiveHappyBullGameFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HappyBullResultHandler presenter() {
    // Every call returns the cached handler; the factory runs only on the provider's first get().
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveHappyBullModule module;

    private Builder() {}

    public LiveHappyBullGameFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveHappyBullModule.class.getCanonicalName() + " must be set");
      }
      return new LiveHappyBullComponent(this);
    }

    /**
     * Null throws NullPointerException immediately, and the last module set is the one build()
     * uses.
     */
    public Builder initialize(LiveHappyBullModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
