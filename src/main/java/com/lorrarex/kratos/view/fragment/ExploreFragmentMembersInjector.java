/*
 * Dagger members injector that gives an ExploreFragment its presenter from a provider.
 * injectMembers delegates to injectFragment, which throws on a null fragment. The static
 * injectPresenter assigns the field with no check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExploreFragmentMembersInjector implements MembersInjector<ExploreFragment> {
    /**
     * get() is called on each injection, so the provider's scoping decides whether fragments share
     * one presenter instance.
     */
    private final Provider<ExploreFragmentPresenter> presenterProvider;

    public ExploreFragmentMembersInjector(Provider<ExploreFragmentPresenter> presenterProvider) {
        // Evaluated only when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExploreFragment> create(Provider<ExploreFragmentPresenter> presenterProvider) {
        return new ExploreFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExploreFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(ExploreFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * A null instance here throws a NullPointerException on the assignment.
     */
    public static void injectPresenter(ExploreFragment instance, Provider<ExploreFragmentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
