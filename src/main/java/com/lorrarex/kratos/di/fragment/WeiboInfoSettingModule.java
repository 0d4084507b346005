package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.WeiboBindPresenter;
import com.lorrarex.kratos.view.fragment.WeiboInfoSettingFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the WeiboInfoSettingFragment it was built with and a WeiboBindPresenter attached to it.
 */
@Module
public class WeiboInfoSettingModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * WeiboBindPresenter this module builds. It is not checked for null.
   */
  private WeiboInfoSettingFragment fragment;

  public WeiboInfoSettingModule(WeiboInfoSettingFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  WeiboInfoSettingFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  WeiboBindPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    WeiboBindPresenter presenter = new WeiboBindPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
