/*
 * Dagger members injector for SoundEffectManageFragment. injectMembers and the static
 * injectPresenter both set the fragment's presenter field to whatever the provider returns at the
 * moment of injection.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;

public final class SoundEffectManageFragmentMembersInjector
        implements dagger.MembersInjector<SoundEffectManageFragment> {
    private final javax.inject.Provider<SoundEffectManageFragmentPresenter> presenterProvider;

    public SoundEffectManageFragmentMembersInjector(javax.inject.Provider<SoundEffectManageFragmentPresenter> presenterProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SoundEffectManageFragment> create(javax.inject.Provider<SoundEffectManageFragmentPresenter> presenterProvider) {
        return new SoundEffectManageFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SoundEffectManageFragment instance) {
        // A null fragment is rejected with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * This static variant takes the provider per call and skips the null check, so a null instance
     * fails on the assignment itself.
     */
    public static void injectPresenter(SoundEffectManageFragment instance, javax.inject.Provider<SoundEffectManageFragmentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
