package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.DcPresenter;
import com.lorrarex.kratos.view.fragment.VideoFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the VideoFragment it was built with and a DcPresenter attached to it.
 */
@Module
public class VideoModule {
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
  DcPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    DcPresenter presenter = new DcPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
