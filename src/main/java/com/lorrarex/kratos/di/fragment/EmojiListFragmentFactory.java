/*
 * Dagger factory that returns the EmojiListFragment kept by EmojiListModule. A null fragment from
 * getFragment is rejected with a NullPointerException instead of being injected.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.EmojiListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmojiListFragmentFactory implements Factory<EmojiListFragment> {
  private final EmojiListModule module;

  public EmojiListFragmentFactory(EmojiListModule module) {
    // Checked only when assertions are enabled; in a normal run a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EmojiListFragment get() {
    return provideEmojiListFragment();
  }

  public EmojiListFragment provideEmojiListFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmojiListFragment> create(EmojiListModule module) {
    return new EmojiListFragmentFactory(module);
  }
}
