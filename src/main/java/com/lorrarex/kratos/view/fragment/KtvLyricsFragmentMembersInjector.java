/*
 * A Dagger members injector that sets a KtvLyricsFragment's lyricsPresenter to a SongListPresenter
 * from the held provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SongListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KtvLyricsFragmentMembersInjector implements MembersInjector<KtvLyricsFragment> {
    private final Provider<SongListPresenter> presenterProvider;

    public KtvLyricsFragmentMembersInjector(Provider<SongListPresenter> presenterProvider) {
        // This is checked only when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KtvLyricsFragment> create(Provider<SongListPresenter> presenterProvider) {
        return new KtvLyricsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KtvLyricsFragment instance) {
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // The provider is asked on every injection, so each fragment gets a new or a shared
      // presenter according to how the provider is scoped.
      instance.lyricsPresenter = presenterProvider.get();
    }

    public static void injectFragment(KtvLyricsFragment instance, Provider<SongListPresenter> presenterProvider) {
        instance.lyricsPresenter = presenterProvider.get();
    }
}
