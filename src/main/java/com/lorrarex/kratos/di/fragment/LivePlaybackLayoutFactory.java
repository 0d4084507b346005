/*
 * Supplies the LivePlaybackLayout stored in a LivePlaybackLayoutModule through Dagger's Factory,
 * and throws if the stored layout is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlaybackLayoutFactory implements Factory {
  private final LivePlaybackLayoutModule module;

  @Override
  public Object get() {
    // Every call returns the same layout object, since nothing is created here.
    return provideFragment();
  }

  public LivePlaybackLayoutFactory(LivePlaybackLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public LivePlaybackLayout provideFragment() {
    // Throws NullPointerException with the message below if the module was built with null.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePlaybackLayout> create(LivePlaybackLayoutModule module) {
    return new LivePlaybackLayoutFactory(module);
  }
}
