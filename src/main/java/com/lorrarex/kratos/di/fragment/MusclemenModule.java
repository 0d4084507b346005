/*
 * Holds one MusclemenFragment and supplies it, along with a PermassistPresenter that has the
 * fragment attached as its view.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PermassistPresenter;
import com.lorrarex.kratos.view.fragment.MusclemenFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MusclemenModule {

    private MusclemenFragment fragment;

    public MusclemenModule(MusclemenFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    MusclemenFragment provideMusclemenFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    PermassistPresenter provideMusclemenPresenter() {
        // Every call produces a new presenter. attachView runs before the return, so the caller
        // receives it already bound.
        PermassistPresenter presenter = new PermassistPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
