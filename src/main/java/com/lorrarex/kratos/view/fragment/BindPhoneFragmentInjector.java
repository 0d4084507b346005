/*
 * Fills a BindPhoneFragment's presenter field from a Dagger provider, either through this
 * MembersInjector instance or through the static injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.PhoneBindPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindPhoneFragmentInjector implements MembersInjector {
    private final Provider<PhoneBindPresenter> presenterProvider;

    @Override
    public void injectMembers(Object target) {
        // The raw MembersInjector signature takes Object, so a target of any other type fails here
        // with ClassCastException before anything is injected.
        injectFragment((BindPhoneFragment) target);
    }

    public BindPhoneFragmentInjector(Provider<PhoneBindPresenter> presenterProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BindPhoneFragment> create(Provider<PhoneBindPresenter> presenterProvider) {
        return new BindPhoneFragmentInjector(presenterProvider);
    }

    public void injectFragment(BindPhoneFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(BindPhoneFragment instance, Provider<PhoneBindPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
