package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.CertAuthPresenter;
import com.lorrarex.kratos.view.fragment.AuthenticationFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the AuthenticationFragment it was built with and a CertAuthPresenter attached to it.
 */
@Module
public class AuthenticationModule {
  /**
   * Kept exactly as passed in. Null is not rejected here.
   */
  private AuthenticationFragment fragment;

  public AuthenticationModule(AuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  AuthenticationFragment provideFragment() {
    return fragment;
  }

  /**
   * A new CertAuthPresenter is built on every call. Only a caching wrapper around the factory
   * limits it to one.
   */
  @FragmentScope
  @Provides
  CertAuthPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    CertAuthPresenter presenter = new CertAuthPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
