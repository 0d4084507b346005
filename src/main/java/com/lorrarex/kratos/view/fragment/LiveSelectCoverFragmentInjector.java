/*
 * Supplies a LiveSelectCoverFragment with its LiveCoverPresenter. injectMembers casts the untyped
 * instance and delegates to injectFragment, which draws a value from the stored provider on every
 * call. The static method pulls from a caller-supplied provider and keeps no state.
 */
package com.lorrarex.kratos.view.fragment;

public final class LiveSelectCoverFragmentInjector implements dagger.MembersInjector
{

    @Override
    public void injectMembers(Object instance)
    {
        injectFragment((com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment) instance);
    }

    private final javax.inject.Provider<com.lorrarex.kratos.presenter.LiveCoverPresenter> provider;

    public LiveSelectCoverFragmentInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.LiveCoverPresenter> provider1)
    {
        // Enforced only when assertions are enabled; otherwise a null provider is accepted here
        // and fails on its first get().
        assert provider1 != null;
        provider = provider1;
    }

    public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.LiveCoverPresenter> provider1)
    {
        return new LiveSelectCoverFragmentInjector(provider1);
    }

    public void injectFragment(com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment fragment)
    {
        // An explicit null check gives a clear message; the static variant below has none.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = provider.get();
    }

    /**
     * The parameter reuses the field's name, but since the method is static only the argument is
     * reachable.
     */
    public static void injectFragmentWithProvider(com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment fragment, javax.inject.Provider<com.lorrarex.kratos.presenter.LiveCoverPresenter> provider)
    {
        fragment.presenter = provider.get();
    }
}
