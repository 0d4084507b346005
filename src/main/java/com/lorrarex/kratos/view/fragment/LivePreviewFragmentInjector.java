package com.lorrarex.kratos.view.fragment;

/**
 * Supplies the preview fragment's presenter from a provider when the injector runs.
 */
public final class LivePreviewFragmentInjector implements dagger.MembersInjector
{

    @Override
    public void injectMembers(Object instance)
    {
        // The cast throws ClassCastException if anything other than a LivePreviewFragment is
        // passed.
        injectFragment((com.lorrarex.kratos.view.fragment.LivePreviewFragment) instance);
    }

    private final javax.inject.Provider<com.lorrarex.kratos.presenter.UserInfoPresenter> provider;

    public LivePreviewFragmentInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.UserInfoPresenter> provider1)
    {
        // Runs only when assertions are enabled; otherwise a null provider fails later, at
        // injection time.
        assert provider1 != null;
        provider = provider1;
    }

    public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.LivePreviewFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.UserInfoPresenter> provider1)
    {
        return new com.lorrarex.kratos.view.fragment.LivePreviewFragmentInjector(provider1);
    }

    public void injectFragment(com.lorrarex.kratos.view.fragment.LivePreviewFragment fragment)
    {
        // Rejects null explicitly so the failure names the cause instead of a bare dereference.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get call happens on every injection, so scoping is up to the provider.
        fragment.presenter = provider.get();
    }

    public static void injectFragmentWithProvider(com.lorrarex.kratos.view.fragment.LivePreviewFragment fragment, javax.inject.Provider<com.lorrarex.kratos.presenter.UserInfoPresenter> presenterProvider)
    {
        // Static path with no null check on the fragment.
        fragment.presenter = presenterProvider.get();
    }
}
