/*
 * Supplies the presenter of a PreBindFragment through dagger's MembersInjector. injectMembers
 * calls injectFragment, which throws on a null fragment and otherwise sets the presenter from the
 * provider, asking it again on every injection.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;
import com.lorrarex.kratos.presenter.PreBindPresenter;

import dagger.MembersInjector;

public final class PreBindFragmentInjector implements MembersInjector<PreBindFragment> {
    private final Provider<PreBindPresenter> presenterProvider;

    public PreBindFragmentInjector(Provider<PreBindPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PreBindFragment> create(Provider<PreBindPresenter> presenterProvider) {
        return new PreBindFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PreBindFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(PreBindFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static variant that takes the provider directly; it has no null check, so a null fragment
     * fails with a plain NullPointerException on the assignment.
     */
    public static void injectPresenter(PreBindFragment instance, Provider<PreBindPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
