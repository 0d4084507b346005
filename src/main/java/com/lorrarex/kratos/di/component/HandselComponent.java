/*
 * Dagger component in FragmentScope over HandselModule: inject fills a HandselFragment's injected
 * members and returns it, and getPresenter supplies a HandselTabPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.HandselModule;
import com.lorrarex.kratos.presenter.HandselTabPresenter;
import com.lorrarex.kratos.view.fragment.HandselFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {HandselModule.class})
public interface HandselComponent {

    HandselFragment inject(HandselFragment fragment);

    HandselTabPresenter getPresenter();

}
