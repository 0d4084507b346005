/*
 * Exposes DiscoverFragmentModule.providePresenter as an uncached Factory of FeedPagerPresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.FeedPagerPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DiscoverPresenterFactory implements Factory {
  private final DiscoverFragmentModule module;

  public Object b() {
    // Returns the same object get() returns, typed as Object.
    return get();
  }

  public DiscoverPresenterFactory(DiscoverFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public FeedPagerPresenter get() {  
    // This throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPagerPresenter> create(DiscoverFragmentModule module) {  
    return new DiscoverPresenterFactory(module);
  }
}
