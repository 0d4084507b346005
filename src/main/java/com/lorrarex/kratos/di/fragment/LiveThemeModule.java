/*
 * Holds a LiveThemeFragment and provides it, together with a LiveThemeListPresenter attached to
 * it, both under the fragment scope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveThemeListPresenter;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveThemeModule {

    private LiveThemeFragment fragment;

    public LiveThemeModule(LiveThemeFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveThemeFragment provideLiveThemeFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    LiveThemeListPresenter provideLiveThemePresenter() {
        // A new presenter is made on each call and bound to the same stored fragment before being
        // handed back.
        LiveThemeListPresenter presenter = new LiveThemeListPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
