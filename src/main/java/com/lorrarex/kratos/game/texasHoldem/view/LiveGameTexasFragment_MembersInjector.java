/*
 * Fills the fragment's presenter field from a Provider of TexasHoldemPresenter, either through the
 * MembersInjector made by create or through the static injectFragment helper.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveGameTexasFragment_MembersInjector implements MembersInjector<LiveGameTexasFragment> {
    private final Provider<TexasHoldemPresenter> presenterProvider;

    public LiveGameTexasFragment_MembersInjector(Provider<TexasHoldemPresenter> presenterProvider) {
        // This is a Java assert, so the check runs only when assertions are enabled; otherwise a
        // null provider only fails later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveGameTexasFragment> create(Provider<TexasHoldemPresenter> presenterProvider) {
        return new LiveGameTexasFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveGameTexasFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again; whether repeated calls share one presenter
        // depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static void injectFragment(LiveGameTexasFragment instance, Provider<TexasHoldemPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
