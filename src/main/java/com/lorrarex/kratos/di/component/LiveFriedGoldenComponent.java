/*
 * Supplies a LiveFriedGoldenFragment with a single FriedGoldenGame made from a
 * LiveFriedGoldenModule. builder() hands out a Builder, module() stores the required module, and
 * build() runs initialize. initialize wraps the presenter factory in a caching provider and hands
 * that provider to the fragment's members injector, so inject() and presenter() share one
 * FriedGoldenGame per component instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveFriedGoldenModule;
import com.lorrarex.kratos.di.fragment.LiveFriedGoldenPresenterFactory;
import com.lorrarex.kratos.game.friedGolden.FragmentMembersInjector;
import com.lorrarex.kratos.game.friedGolden.FriedGoldenGame;
import com.lorrarex.kratos.game.friedGolden.LiveFriedGoldenFragment;

@SuppressWarnings("unused")
public final class LiveFriedGoldenComponent implements LiveFriedGoldenFragmentComponent {
  private dagger.MembersInjector<LiveFriedGoldenFragment> membersInjector;

  private javax.inject.Provider<FriedGoldenGame> friedGoldenPresenterProvider;

  private LiveFriedGoldenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The cache lives in this component object. It is set before membersInjector because
    // FragmentMembersInjector.create takes this provider as it stands.
    this.friedGoldenPresenterProvider =
        dagger.internal.DoubleCheck.provider(LiveFriedGoldenPresenterFactory.create(builder.module));

    this.membersInjector = FragmentMembersInjector.create(friedGoldenPresenterProvider);
  }

  @Override
  public LiveFriedGoldenFragment inject(LiveFriedGoldenFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public FriedGoldenGame presenter() {
    return friedGoldenPresenterProvider.get();
  }

  public static final class Builder {
    private LiveFriedGoldenModule module;

    private Builder() {}

    public LiveFriedGoldenFragmentComponent build() {
      // A Builder whose module() was never called fails here, at build time, with the module's
      // canonical class name in the message.
      if (module == null) {
        throw new IllegalStateException(
            LiveFriedGoldenModule.class.getCanonicalName() + " must be set");
      }
      return new LiveFriedGoldenComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once; calling again replaces the earlier module.
     */
    public Builder module(LiveFriedGoldenModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
