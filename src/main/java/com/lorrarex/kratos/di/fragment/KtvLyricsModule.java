/*
 * Dagger module that binds one KtvLyricsFragment and a SongListPresenter attached to it, both
 * under FragmentScope. The presenter type is SongListPresenter even though the module is named for
 * lyrics.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SongListPresenter;
import com.lorrarex.kratos.view.fragment.KtvLyricsFragment;

import dagger.Module;
import dagger.Provides;

/**
 * ktv 歌词页
 */

@Module
public class KtvLyricsModule {

    private KtvLyricsFragment fragment;

    public KtvLyricsModule(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    KtvLyricsFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    SongListPresenter providePresenter() {
        SongListPresenter presenter = new SongListPresenter();
        // The presenter is attached before return, so it is bound to this fragment from its first
        // use.
        presenter.attachView(fragment);
        return presenter;
    }
}
