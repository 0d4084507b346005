/*
 * Supplies the presenter field of a LiveSoundEffectFragment from a Provider of
 * SoundEffectPresenter. It does this through injectMembers on an instance from create, or through
 * the static injectFields, which takes the provider on each call.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SoundEffectPresenter;

public final class LiveSoundEffectFragmentMembersInjector implements dagger.MembersInjector<LiveSoundEffectFragment> {
    private final javax.inject.Provider<SoundEffectPresenter> presenterProvider;

    public LiveSoundEffectFragmentMembersInjector(javax.inject.Provider<SoundEffectPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static dagger.MembersInjector<LiveSoundEffectFragment> create(javax.inject.Provider<SoundEffectPresenter> provider) {
        return new LiveSoundEffectFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LiveSoundEffectFragment LiveSoundEffectFragment) {
        // A null fragment is rejected with an explicit NullPointerException before the provider is
        // asked for a presenter, so nothing is created for it.
        if (LiveSoundEffectFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LiveSoundEffectFragment.presenter = this.presenterProvider.get();
    }

    public static void injectFields(LiveSoundEffectFragment LiveSoundEffectFragment, javax.inject.Provider<SoundEffectPresenter> provider) {
        LiveSoundEffectFragment.presenter = provider.get();
    }
}
