/*
 * Turns DiscoverFragmentModule.provideFragment into a Factory bound to one module, which is
 * consulted again on every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.DiscoverFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DiscoverFragmentFactory implements Factory {
  private final DiscoverFragmentModule module;

  public Object b() {
    // Returns exactly the value of get(), typed as Object.
    return get();
  }

  public DiscoverFragmentFactory(DiscoverFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public DiscoverFragment get() {  
    // A null fragment in the module makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverFragment> create(DiscoverFragmentModule module) {  
    return new DiscoverFragmentFactory(module);
  }
}
