/*
 * Dagger module around one FollowFragment. It provides the fragment and a FollowListPresenter
 * attached to it, both FragmentScope, so a scoped component keeps one of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.FollowListPresenter;
import com.lorrarex.kratos.view.fragment.FollowFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowFragmentModule {
  private FollowFragment fragment;

  public FollowFragmentModule(FollowFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  FollowFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  FollowListPresenter provideFollowPresenter() {
    // The fragment is bound as the presenter's view before the presenter is returned.
    FollowListPresenter presenter = new FollowListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
