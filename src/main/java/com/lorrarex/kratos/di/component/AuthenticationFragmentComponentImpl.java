/*
 * Provides a CertAuthPresenter to AuthenticationFragment through a component built from an
 * AuthenticationModule. Building runs initialize, which wraps AuthenticationPresenterFactory in a
 * caching provider and hands that provider to the fragment's members injector. inject and
 * getPresenter then share it.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.AuthenticationModule;
import com.lorrarex.kratos.di.fragment.AuthenticationPresenterFactory;
import com.lorrarex.kratos.presenter.CertAuthPresenter;
import com.lorrarex.kratos.view.fragment.AuthenticationFragment;
import com.lorrarex.kratos.view.fragment.AuthenticationFragmentInjector;

public final class AuthenticationFragmentComponentImpl implements AuthenticationComponent{
  private javax.inject.Provider<CertAuthPresenter> presenterProvider;

  private dagger.MembersInjector<AuthenticationFragment> fragmentInjector;

  private AuthenticationFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // One presenter per component instance: the first get() creates it, and later calls from
    // inject or getPresenter return it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
                AuthenticationPresenterFactory.create(builder.authenticationModule));

    // Ordered after the provider assignment because the injector keeps a reference to
    // presenterProvider.
    this.fragmentInjector = AuthenticationFragmentInjector.create(presenterProvider);
  }

  @Override
  public AuthenticationFragment inject(AuthenticationFragment fragment) {
    // Fills the fragment's injected members, and the same fragment comes back for chaining.
    fragmentInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CertAuthPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private AuthenticationModule authenticationModule;

    private Builder() {
    }

    public AuthenticationComponent build() {
      // build() throws IllegalStateException if authenticationModule(...) was skipped.
      if (authenticationModule == null) {
        throw new IllegalStateException(AuthenticationModule.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationFragmentComponentImpl(this);
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = dagger.internal.Preconditions.checkNotNull(authenticationModule);
      return this;
    }
  }
}
