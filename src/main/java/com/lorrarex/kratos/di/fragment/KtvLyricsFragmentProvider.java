/*
 * Dagger factory that returns the KtvLyricsFragment held by a KtvLyricsModule, fetching it from
 * the module again on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.KtvLyricsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtvLyricsFragmentProvider
    implements Factory<KtvLyricsFragment> {
  private final KtvLyricsModule module;

  public KtvLyricsFragmentProvider(KtvLyricsModule module) {
    // This is checked only with JVM assertions on; otherwise a null module fails at get() with
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public KtvLyricsFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KtvLyricsFragment> create(KtvLyricsModule module) {
    return new KtvLyricsFragmentProvider(module);
  }
}
