/*
 * Supplies the LivePreviewFragment stored in a LivePreviewFragmentModule through Dagger's Factory,
 * and throws NullPointerException if it is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LivePreviewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePreviewFragmentFactory implements Factory {
  private final LivePreviewFragmentModule module;

  @Override
  public Object get() {
    // get returns the fragment typed as Object because the class implements the raw Factory.
    return provideFragment();
  }

  public LivePreviewFragmentFactory(LivePreviewFragmentModule module) {
    // Checked only with assertions enabled. Otherwise a null module is kept and the first get
    // fails.
    assert module != null;
    this.module = module;
  }

  public LivePreviewFragment provideFragment() {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePreviewFragment> create(LivePreviewFragmentModule module) {
    return new LivePreviewFragmentFactory(module);
  }
}
