/*
 * Fills the presenter field of a PopularUsersFragment from a Provider under dagger's
 * MembersInjector contract. injectMembers delegates to injectFragment, which rejects a null
 * fragment and asks the provider for a presenter on each call.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;
import com.lorrarex.kratos.presenter.PopularUsersPresenter;

import dagger.MembersInjector;

public final class PopularUsersFragmentInjector implements MembersInjector<PopularUsersFragment> {
    private final Provider<PopularUsersPresenter> presenterProvider;

    public PopularUsersFragmentInjector(Provider<PopularUsersPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, as a NullPointerException on the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PopularUsersFragment> create(Provider<PopularUsersPresenter> presenterProvider) {
        return new PopularUsersFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PopularUsersFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(PopularUsersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * A null instance here fails with a plain NullPointerException on the field write, not the
     * explicit message used by injectFragment.
     */
    public static void injectPresenter(PopularUsersFragment instance, Provider<PopularUsersPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
