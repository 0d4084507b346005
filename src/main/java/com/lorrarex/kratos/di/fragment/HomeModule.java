/*
 * Dagger module that binds one HomeFragment and a TopMenuPresenter attached to it, both under
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.TopMenuPresenter;
import com.lorrarex.kratos.view.fragment.HomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private HomeFragment fragment;

    public HomeModule(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    HomeFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    TopMenuPresenter providePresenter() {
        TopMenuPresenter presenter = new TopMenuPresenter();
        // The view is attached before return, so injected TopMenuPresenter instances already point
        // at this home fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
