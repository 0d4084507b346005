/*
 * Dagger factory for EmojiListPresenter. Each get() goes to
 * EmojiListModule.provideEmojiListPresenter, which creates a new presenter attached to the
 * fragment; a null result throws a NullPointerException. Any FragmentScope caching happens outside
 * this class.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.EmojiListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmojiListPresenterFactory implements Factory<EmojiListPresenter> {
  private final EmojiListModule module;

  public EmojiListPresenterFactory(EmojiListModule module) {
    // Effective only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EmojiListPresenter get() {
    return provideEmojiListPresenter();
  }

  public EmojiListPresenter provideEmojiListPresenter() {
    return Preconditions.checkNotNull(
        module.provideEmojiListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmojiListPresenter> create(EmojiListModule module) {
    return new EmojiListPresenterFactory(module);
  }
}
