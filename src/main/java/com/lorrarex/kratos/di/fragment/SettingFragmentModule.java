package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SettingFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SettingFragment it was built with and a SettingFragmentPresenter attached to it.
 */
@Module
public class SettingFragmentModule {
  private SettingFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public SettingFragmentModule(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SettingFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SettingFragmentPresenter and keeps no reference to it, so any reuse
   * within the scope is not done here.
   */
  @FragmentScope
  @Provides
  SettingFragmentPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SettingFragmentPresenter presenter = new SettingFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
