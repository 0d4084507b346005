package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SignBoxPresenter;
import com.lorrarex.kratos.view.fragment.SignBoxFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SignBoxFragment it was built with and a SignBoxPresenter attached to it.
 */
@Module
public class SignBoxFragmentModule {
  private SignBoxFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance.
   */
  public SignBoxFragmentModule(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SignBoxFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SignBoxPresenter and keeps no reference to it, so any reuse within the
   * scope is not done here.
   */
  @FragmentScope
  @Provides
  SignBoxPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SignBoxPresenter presenter = new SignBoxPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
