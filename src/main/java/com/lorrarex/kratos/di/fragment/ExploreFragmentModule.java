/*
 * Dagger module that keeps one ExploreFragment, provides it, and builds an
 * ExploreFragmentPresenter attached to it. Both providers are FragmentScope, so a scoped component
 * keeps one instance of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;
import com.lorrarex.kratos.view.fragment.ExploreFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreFragmentModule {

  private ExploreFragment fragment;

  public ExploreFragmentModule(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  ExploreFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  ExploreFragmentPresenter provideExploreFragmentPresenter() {
    // Attaching here means callers receive a presenter already bound to this fragment.
    ExploreFragmentPresenter presenter = new ExploreFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
