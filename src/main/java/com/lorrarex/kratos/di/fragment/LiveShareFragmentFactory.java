/*
 * Supplies the LiveShareFragment stored in a LiveShareFragmentModule through Dagger's Factory, and
 * rejects a null value.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveShareFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveShareFragmentFactory implements Factory {
  private final LiveShareFragmentModule module;

  @Override
  public Object get() {
    // Repeated calls return the same fragment, because the module only hands back its field.
    return provideFragment();
  }

  public LiveShareFragmentFactory(LiveShareFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public LiveShareFragment provideFragment() {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveShareFragment> create(LiveShareFragmentModule module) {
    // Static counterpart of the constructor, used to obtain a typed Factory.
    return new LiveShareFragmentFactory(module);
  }
}
