/*
 * Injects a TopUserPresenter, taken from its provider on each call, into a top fans fragment's
 * presenter field. injectMembers refuses a null fragment with NullPointerException. The static
 * injectPresenter assigns directly from a caller-given provider.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import com.lorrarex.kratos.presenter.TopUserPresenter;

public final class TopFansFragmentMembersInjector implements MembersInjector<TopFansFragment> {
    private final javax.inject.Provider<TopUserPresenter> presenterProvider;

    public TopFansFragmentMembersInjector(javax.inject.Provider<TopUserPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored and
        // fails later, at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TopFansFragment> create(javax.inject.Provider<TopUserPresenter> presenterProvider) {
        return new TopFansFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TopFansFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(TopFansFragment instance, javax.inject.Provider<TopUserPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
