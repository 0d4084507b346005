package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ContextHolderPresenter;
import com.lorrarex.kratos.view.fragment.VideoFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the VideoFragment it was built with and a ContextHolderPresenter attached to it.
 */
@Module
public class VideoModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * ContextHolderPresenter this module builds.
   */
  private VideoFragment fragment;

  public VideoModule(VideoFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  VideoFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  ContextHolderPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    ContextHolderPresenter presenter = new ContextHolderPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
