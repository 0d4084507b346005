/*
 * Fills the presenter field of an AuthenticationFragment with a CertAuthPresenter taken from a
 * provider. The untyped injectMembers entry point casts its argument and passes it to
 * injectFragment, which asks the stored provider for a value on every call. create binds a
 * provider once for reuse. The static variant takes its provider per call and stores nothing.
 */
package com.lorrarex.kratos.view.fragment;

public final class AuthenticationFragmentInjector implements dagger.MembersInjector
{

    @Override
    public void injectMembers(Object instance)
    {
        // An argument that is not an AuthenticationFragment fails here with ClassCastException
        // before any field is written.
        injectFragment((com.lorrarex.kratos.view.fragment.AuthenticationFragment) instance);
    }

    private final javax.inject.Provider<com.lorrarex.kratos.presenter.CertAuthPresenter> provider;

    public AuthenticationFragmentInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.CertAuthPresenter> provider1)
    {
        // This check runs only when assertions are enabled; with them off, a null provider is
        // stored and the failure appears at the first provider.get().
        assert provider1 != null;
        provider = provider1;
    }

    public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.AuthenticationFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.CertAuthPresenter> provider1)
    {
        return new com.lorrarex.kratos.view.fragment.AuthenticationFragmentInjector(provider1);
    }

    public void injectFragment(com.lorrarex.kratos.view.fragment.AuthenticationFragment fragment)
    {
        // A null fragment is rejected up front with a descriptive message instead of failing on
        // the field write below.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = provider.get();
    }

    public static void injectFragmentWithProvider(com.lorrarex.kratos.view.fragment.AuthenticationFragment fragment, javax.inject.Provider<com.lorrarex.kratos.presenter.CertAuthPresenter> presenterProvider)
    {
        // Unlike injectFragment there is no explicit check, so a null fragment or provider
        // surfaces as a plain NullPointerException.
        fragment.presenter = presenterProvider.get();
    }
}
