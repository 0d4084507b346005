/*
 * Supplies RoomOwnerPresenter objects from a LiveEndModule. Each one is built new and attached to
 * the module's LiveEndFragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.RoomOwnerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the RoomOwnerPresenter that LiveEndModule.providePresenter() provides.
 */
public final class LiveEndPresenterFactory implements Factory<RoomOwnerPresenter> {
  private final LiveEndModule module;

  public LiveEndPresenterFactory(LiveEndModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No result is cached here. The non-null check is the only step between the module's return
   * value and the caller.
   */
  @Override
  public RoomOwnerPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomOwnerPresenter> create(LiveEndModule module) {
    return new LiveEndPresenterFactory(module);
  }
}
