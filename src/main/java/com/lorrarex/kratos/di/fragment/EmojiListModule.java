/*
 * Dagger module that stores one EmojiListFragment, provides it, and creates an EmojiListPresenter
 * attached to it. Both providers are FragmentScope, so a scoped component keeps one of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.EmojiListPresenter;
import com.lorrarex.kratos.view.fragment.EmojiListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class EmojiListModule {

  private EmojiListFragment fragment;

  public EmojiListModule(EmojiListFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  EmojiListFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  EmojiListPresenter provideEmojiListPresenter() {
    // The presenter is bound to the stored fragment before it is returned.
    EmojiListPresenter presenter = new EmojiListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
