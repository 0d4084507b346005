package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SettingItemEditPresenter;
import com.lorrarex.kratos.view.fragment.SettingEditFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SettingEditFragment it was built with and a SettingItemEditPresenter attached to it.
 */
@Module
public class SettingEditFragmentModule {
  private SettingEditFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public SettingEditFragmentModule(SettingEditFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SettingEditFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SettingItemEditPresenter and keeps no reference to it, so any reuse
   * within the scope is not done here.
   */
  @FragmentScope
  @Provides
  SettingItemEditPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SettingItemEditPresenter presenter = new SettingItemEditPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
