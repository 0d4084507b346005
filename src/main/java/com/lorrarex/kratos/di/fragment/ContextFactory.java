/*
 * Supplies a Context by asking an AppModule for it on each get(), and keeps no copy between calls.
 */
package com.lorrarex.kratos.di.fragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Context that AppModule.getContext() provides.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Whatever getContext() returns is passed through as it is, except that null ends in a
   * NullPointerException with the message below.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
