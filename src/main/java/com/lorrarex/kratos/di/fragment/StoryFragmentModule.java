package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.StoryPresenter;
import com.lorrarex.kratos.view.fragment.StoryFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the StoryFragment it was built with and a StoryPresenter attached to it.
 */
@Module
public class StoryFragmentModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * StoryPresenter this module builds.
   */
  private StoryFragment fragment;

  public StoryFragmentModule(StoryFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  StoryFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  StoryPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    StoryPresenter presenter = new StoryPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
