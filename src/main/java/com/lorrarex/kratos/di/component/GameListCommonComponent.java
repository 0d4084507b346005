/*
 * Dagger component in FragmentScope using GameListCommonModule: inject fills a
 * GameListCommonFragment's injected members and returns it, and getPresenter provides a
 * GameListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GameListCommonModule;
import com.lorrarex.kratos.presenter.GameListPresenter;
import com.lorrarex.kratos.view.fragment.GameListCommonFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {GameListCommonModule.class})
public interface GameListCommonComponent {
    GameListCommonFragment inject(GameListCommonFragment fragment);

    GameListPresenter getPresenter();
}
