/*
 * Dagger factory that produces a SongListPresenter through KtvLyricsModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SongListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtvLyricsPresenterProvider
    implements Factory<SongListPresenter> {
  private final KtvLyricsModule module;

  public KtvLyricsPresenterProvider(KtvLyricsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SongListPresenter get() {
    // Nothing is stored here, so each call yields a newly created, attached presenter. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongListPresenter> create(KtvLyricsModule module) {
    return new KtvLyricsPresenterProvider(module);
  }
}
