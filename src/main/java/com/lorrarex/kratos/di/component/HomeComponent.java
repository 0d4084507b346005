/*
 * Dagger component in FragmentScope using HomeModule: inject fills a HomeFragment's injected
 * members and returns it, and getPresenter provides a TopMenuPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.HomeModule;
import com.lorrarex.kratos.presenter.TopMenuPresenter;
import com.lorrarex.kratos.view.fragment.HomeFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {HomeModule.class})
public interface HomeComponent {

    HomeFragment inject(HomeFragment fragment);

    TopMenuPresenter getPresenter();

}
