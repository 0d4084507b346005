/*
 * Produces HotLivePresenter instances through LiveInHotFragmentModule.providePresenter, wrapped in
 * Dagger's null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.HotLivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInHotPresenterFactory implements Factory {
  private final LiveInHotFragmentModule module;

  @Override
  public Object get() {
    return providePresenter();
  }

  public LiveInHotPresenterFactory(LiveInHotFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public HotLivePresenter providePresenter() {
    // Each call runs the module's cast of the fragment. A fragment that is not a HomeLiveView
    // therefore fails here with ClassCastException, not when the module is constructed.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotLivePresenter> create(LiveInHotFragmentModule module) {
    // Static entry point that wraps the module. The returned Factory keeps that module for its
    // whole life.
    return new LiveInHotPresenterFactory(module);
  }
}
