package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SoundEffectManageFragment it was built with and a SoundEffectManageFragmentPresenter attached to it.
 */
@Module
public class SoundEffectManageFragmentModule {
  private SoundEffectManageFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call, and the presenter is attached to it.
   */
  public SoundEffectManageFragmentModule(SoundEffectManageFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SoundEffectManageFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SoundEffectManageFragmentPresenter and keeps no reference to it, so any
   * reuse within the scope is not done here.
   */
  @FragmentScope
  @Provides
  SoundEffectManageFragmentPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SoundEffectManageFragmentPresenter presenter = new SoundEffectManageFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
