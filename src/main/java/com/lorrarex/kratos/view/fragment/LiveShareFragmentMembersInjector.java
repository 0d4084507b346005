/*
 * Fills the presenter field of a LiveShareFragment from a Dagger Provider. This happens either
 * through an injector built by create, which keeps the provider, or through the static
 * injectFields, which takes the provider directly.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;

public final class LiveShareFragmentMembersInjector implements dagger.MembersInjector<LiveShareFragment> {
    private final javax.inject.Provider<LiveShareFragmentPresenter> presenterProvider;

    public LiveShareFragmentMembersInjector(javax.inject.Provider<LiveShareFragmentPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static dagger.MembersInjector<LiveShareFragment> create(javax.inject.Provider<LiveShareFragmentPresenter> provider) {
        return new LiveShareFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LiveShareFragment LiveShareFragment) {
        if (LiveShareFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get runs on every injection, so whether fragments share one presenter depends
        // on the scope of the provider that was passed in.
        LiveShareFragment.presenter = this.presenterProvider.get();
    }

    public static void injectFields(LiveShareFragment LiveShareFragment, javax.inject.Provider<LiveShareFragmentPresenter> provider) {
        LiveShareFragment.presenter = provider.get();
    }
}
