/*
 * Dagger factory that returns the ExploreItemLayout held by ExploreItemLayoutModule, obtained
 * through getView. A null view makes provideExploreItemLayout throw a NullPointerException
 * carrying Dagger's message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreItemLayoutFactory implements Factory<ExploreItemLayout> {
  private final ExploreItemLayoutModule module;

  public ExploreItemLayoutFactory(ExploreItemLayoutModule module) {
    // Checked only when assertions are enabled; in a normal run a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreItemLayout get() {
    return provideExploreItemLayout();
  }

  public ExploreItemLayout provideExploreItemLayout() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreItemLayout> create(ExploreItemLayoutModule module) {
    return new ExploreItemLayoutFactory(module);
  }
}
