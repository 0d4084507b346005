/*
 * Dagger module around one ExploreChannelFragment. It provides the fragment itself and an
 * ExploreChannelPresenter attached to it, both FragmentScope, so a scoped component reuses a
 * single instance of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.fragment.ExploreChannelFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreChannelModule {

  private ExploreChannelFragment fragment;

  public ExploreChannelModule(ExploreChannelFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  ExploreChannelFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  ExploreChannelPresenter provideExploreChannelPresenter() {
    // The fragment is attached before returning, so an injected presenter already has its view.
    ExploreChannelPresenter presenter = new ExploreChannelPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
