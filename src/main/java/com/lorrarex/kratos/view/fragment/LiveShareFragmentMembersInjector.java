package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;

public final class LiveShareFragmentMembersInjector implements dagger.MembersInjector<LiveShareFragment> {
    private final a.a.c<LiveShareFragmentPresenter> presenterProvider;

    /**
     * The null check is an assert, so it only runs when assertions are enabled. Otherwise a null
     * provider fails later, inside injectMembers.
     */
    public LiveShareFragmentMembersInjector(a.a.c<LiveShareFragmentPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static dagger.MembersInjector<LiveShareFragment> create(a.a.c<LiveShareFragmentPresenter> provider) {
        return new LiveShareFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LiveShareFragment LiveShareFragment) {
        if (LiveShareFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LiveShareFragment.presenter = this.presenterProvider.b();
    }

    /**
     * This static form skips the null check, so a null fragment throws a plain
     * NullPointerException.
     */
    public static void injectFields(LiveShareFragment LiveShareFragment, a.a.c<LiveShareFragmentPresenter> provider) {
        LiveShareFragment.presenter = provider.b();
    }
}
