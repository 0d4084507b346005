/*
 * Provides a LiveGameTexasFragment with one TexasHoldemPresenter obtained through a
 * LiveGameTexasModule. Control goes builder(), initialize(module), build(), then the private
 * constructor. The constructor sets up a caching presenter provider and the members injector that
 * uses it. The component keeps that presenter for its whole life and returns it from presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveGameTexasModule;
import com.lorrarex.kratos.di.fragment.LiveGameTexasPresenterFactory;
import com.lorrarex.kratos.game.texasHoldem.view.LiveGameTexasFragment;
import com.lorrarex.kratos.game.texasHoldem.view.LiveGameTexasFragment_MembersInjector;
import com.lorrarex.kratos.game.texasHoldem.view.TexasHoldemPresenter;

@SuppressWarnings("unused")
public final class LiveGameTexasComponent implements LiveGameTexasFragmentComponent {
  private dagger.MembersInjector<LiveGameTexasFragment> membersInjector;

  private javax.inject.Provider<TexasHoldemPresenter> presenterProvider;

  private LiveGameTexasComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter the factory returns, and each later get() hands back
    // that object instead of calling the factory again.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveGameTexasPresenterFactory.create(builder.module));

    this.membersInjector = LiveGameTexasFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public LiveGameTexasFragment inject(LiveGameTexasFragment fragment) {
    // The fragment passed in is filled in place and returned unchanged, so the call can be
    // chained.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public TexasHoldemPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveGameTexasModule module;

    private Builder() {}

    /**
     * Fails with IllegalStateException when no module was set, for example
     * "com.lorrarex.kratos.di.fragment.LiveGameTexasModule must be set".
     */
    public LiveGameTexasFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveGameTexasModule.class.getCanonicalName() + " must be set");
      }
      return new LiveGameTexasComponent(this);
    }

    public Builder initialize(LiveGameTexasModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
