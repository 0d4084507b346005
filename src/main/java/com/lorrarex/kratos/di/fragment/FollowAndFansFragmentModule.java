/*
 * Dagger module that keeps one FollowAndFansFragment, provides it, and creates a
 * FollowAndFansFragmentPresenter attached to it. Both providers carry FragmentScope, so a scoped
 * component reuses one instance of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowAndFansFragmentModule {

  private FollowAndFansFragment fragment;

  public FollowAndFansFragmentModule(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  FollowAndFansFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  FollowAndFansFragmentPresenter provideFollowAndFansFragmentPresenter() {
    // Attaching before returning means callers get a presenter already bound to this fragment.
    FollowAndFansFragmentPresenter presenter = new FollowAndFansFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
