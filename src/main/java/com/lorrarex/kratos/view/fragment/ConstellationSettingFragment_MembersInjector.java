/*
 * Dagger members injector that supplies ConstellationSettingFragment's presenter from a Provider
 * of ConstellationSettingPresenter. create wraps the provider. injectMembers delegates to
 * injectMembersChecked, which rejects a null fragment and then assigns whatever the provider
 * returns. The static injectPresenter assigns from a provider the caller supplies instead of the
 * stored one.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConstellationSettingFragment_MembersInjector implements MembersInjector<ConstellationSettingFragment> {

    private final Provider<ConstellationSettingPresenter> presenterProvider;

    public ConstellationSettingFragment_MembersInjector(
            Provider<ConstellationSettingPresenter> presenterProvider) {
        // This check is active only with Java assertions enabled, so otherwise a null provider can
        // be stored and fail at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConstellationSettingFragment> create(
            Provider<ConstellationSettingPresenter> presenterProvider) {
        return new ConstellationSettingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConstellationSettingFragment instance) {
        injectMembersChecked(instance);
    }

    public void injectMembersChecked(ConstellationSettingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ConstellationSettingFragment instance,
                                       Provider<ConstellationSettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
