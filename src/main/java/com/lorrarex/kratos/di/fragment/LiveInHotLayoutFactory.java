/*
 * Supplies the LiveInHotLayout held by a LiveInHotLayoutModule as a Dagger Factory, and checks
 * that it is non-null on each get.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInHotLayoutFactory implements Factory {
  private final LiveInHotLayoutModule module;

  @Override
  public Object get() {
    // Delegates to provideFragment, which returns the LiveInHotLayout, so every call yields the
    // same object.
    return provideFragment();
  }

  public LiveInHotLayoutFactory(LiveInHotLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public LiveInHotLayout provideFragment() {
    // A null layout in the module makes this throw NullPointerException with the message below, so
    // the failure shows up when the value is requested.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveInHotLayout> create(LiveInHotLayoutModule module) {
    return new LiveInHotLayoutFactory(module);
  }
}
