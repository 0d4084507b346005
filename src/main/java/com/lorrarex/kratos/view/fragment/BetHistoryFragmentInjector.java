/*
 * Dagger members injector that fills the presenter field of a BetHistoryFragment. create wraps a
 * Provider in a new injector. injectMembers delegates to injectFragment, which asks that provider
 * for a presenter and assigns it. The static injectFragmentWithPresenter does the same with a
 * provider passed in by the caller.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BetHistoryFragmentInjector implements MembersInjector<BetHistoryFragment> {
    private final Provider<DiceBetHistoryFragmentPresenter> presenterProvider;

    @Override
    public void injectMembers(BetHistoryFragment instance) {
        injectFragment(instance);
    }

    public BetHistoryFragmentInjector(
            Provider<DiceBetHistoryFragmentPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled. Otherwise a null provider is stored and
        // fails later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BetHistoryFragment> create(
            Provider<DiceBetHistoryFragmentPresenter> presenterProvider) {
        return new BetHistoryFragmentInjector(presenterProvider);
    }

    public void injectFragment(BetHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so injecting twice may hand the fragment a different
        // presenter, depending on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static void injectFragmentWithPresenter(
            BetHistoryFragment instance,
            Provider<DiceBetHistoryFragmentPresenter> presenterProvider) {
        // instance is not checked for null here, so a null instance fails on this field write.
        instance.presenter = presenterProvider.get();
    }
}
