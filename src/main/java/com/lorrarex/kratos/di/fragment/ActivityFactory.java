/*
 * Dagger factory that hands out the Activity held by ActivityModule, and throws a
 * NullPointerException if the module returns null.
 */
package com.lorrarex.kratos.di.fragment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    // This check runs only when assertions are enabled; otherwise a null module fails at the first
    // provideActivity call.
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity();
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
