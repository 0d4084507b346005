/*
 * Dagger component in FragmentScope built from KtvLyricsModule: inject fills a KtvLyricsFragment's
 * injected members and returns it, and getPresenter yields a SongListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.KtvLyricsModule;
import com.lorrarex.kratos.presenter.SongListPresenter;
import com.lorrarex.kratos.view.fragment.KtvLyricsFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {KtvLyricsModule.class})
public interface KtvLyricsComponent {

    KtvLyricsFragment inject(KtvLyricsFragment fragment);

    SongListPresenter getPresenter();

}
