/*
 * Injects a LiveSlotMachineFragment with a SlotMachinePresenter and a GameBitmapCache, both
 * produced from one LiveSlotMachineFragmentModule. liveSlotMachineFragmentModule() supplies the
 * module, and build() checks it before constructing the component. initialize then creates a
 * caching provider for each dependency and passes both providers to the fragment's members
 * injector. presenter() and gameManager() therefore return objects from the same caches the
 * injector holds, each created once per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveSlotMachineFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveSlotMachineManagerFactory;
import com.lorrarex.kratos.di.fragment.LiveSlotMachinePresenterFactory;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment;
import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment_MembersInjector;
import com.lorrarex.kratos.game.SlotMachine.SlotMachinePresenter;

public final class LiveSlotMachineComponent implements LiveSlotMachineFragmentComponent {
  private dagger.MembersInjector<LiveSlotMachineFragment> membersInjector;

  private javax.inject.Provider<SlotMachinePresenter> slotMachinePresenterProvider;

  private javax.inject.Provider<GameBitmapCache> playerProvider;

  private LiveSlotMachineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both factories take the same builder.module, and each DoubleCheck keeps its own cached
    // result.
    this.slotMachinePresenterProvider =
        dagger.internal.DoubleCheck.provider(LiveSlotMachinePresenterFactory.create(builder.module));

    this.playerProvider =
        dagger.internal.DoubleCheck.provider(LiveSlotMachineManagerFactory.create(builder.module));

    // The presenter provider goes first and the cache provider second; both fields must be set
    // above before this call.
    this.membersInjector = LiveSlotMachineFragment_MembersInjector
        .create(slotMachinePresenterProvider, playerProvider);
  }

  @Override
  public LiveSlotMachineFragment inject(LiveSlotMachineFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SlotMachinePresenter presenter() {
    return slotMachinePresenterProvider.get();
  }

  @Override
  public GameBitmapCache gameManager() {
    // Returns the cached GameBitmapCache; the factory runs only on the first get().
    return playerProvider.get();
  }

  public static final class Builder {
    private LiveSlotMachineFragmentModule module;

    private Builder() {}

    public LiveSlotMachineFragmentComponent build() {
      // A Builder without a module throws IllegalStateException here, for example
      // "com.lorrarex.kratos.di.fragment.LiveSlotMachineFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(LiveSlotMachineFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveSlotMachineComponent(this);
    }

    public Builder liveSlotMachineFragmentModule(LiveSlotMachineFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
