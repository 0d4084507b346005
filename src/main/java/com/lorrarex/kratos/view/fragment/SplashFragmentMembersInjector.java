/*
 * Dagger members injector for SplashFragment. injectMembers and the static injectPresenter both
 * set the fragment's presenter field from the SplashPresenter provider at the moment of injection.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SplashPresenter;

public final class SplashFragmentMembersInjector implements dagger.MembersInjector<SplashFragment> {
    private final javax.inject.Provider<SplashPresenter> presenterProvider;

    public SplashFragmentMembersInjector(javax.inject.Provider<SplashPresenter> presenterProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider fails at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SplashFragment> create(javax.inject.Provider<SplashPresenter> presenterProvider) {
        return new SplashFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // A null fragment gets an explicit NullPointerException message instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * This static form skips the null check, so a null instance fails on the assignment.
     */
    public static void injectPresenter(
            SplashFragment instance, javax.inject.Provider<SplashPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
