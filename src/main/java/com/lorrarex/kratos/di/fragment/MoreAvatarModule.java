/*
 * Keeps a MoreAvatarFragment and provides it for injection, along with a PopularUserPresenter
 * whose view is that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PopularUserPresenter;
import com.lorrarex.kratos.view.fragment.MoreAvatarFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreAvatarModule {

    private MoreAvatarFragment fragment;

    public MoreAvatarModule(MoreAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    MoreAvatarFragment provideMoreAvatarFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    PopularUserPresenter provideMoreAvatarPresenter() {
        // Each call builds a separate presenter and attaches the same stored fragment, so all
        // presenters from one module share one view.
        PopularUserPresenter presenter = new PopularUserPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
