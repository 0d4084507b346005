/*
 * Sets a BlackFragment's presenter from a Dagger provider, through either this MembersInjector
 * instance or the static injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.BlackFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlackFragmentInjector implements MembersInjector {
    private final Provider<BlackFragmentPresenter> presenterProvider;

    @Override
    public void injectMembers(Object target) {
        // The unchecked cast means a target that is not a BlackFragment fails with
        // ClassCastException before injection.
        injectFragment((BlackFragment) target);
    }

    public BlackFragmentInjector(Provider<BlackFragmentPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, when
        // get is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlackFragment> create(
            Provider<BlackFragmentPresenter> presenterProvider) {
        return new BlackFragmentInjector(presenterProvider);
    }

    public void injectFragment(BlackFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            BlackFragment instance, Provider<BlackFragmentPresenter> presenterProvider) {
        // There is no null check here, so a null instance fails on the field write.
        instance.presenter = presenterProvider.get();
    }
}
