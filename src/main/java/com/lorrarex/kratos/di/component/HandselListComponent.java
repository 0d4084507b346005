/*
 * Dagger component in FragmentScope built from HandselListModule: inject populates a
 * HandselListFragment's injected members and returns it, and getPresenter yields a
 * HandselPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.HandselListModule;
import com.lorrarex.kratos.presenter.HandselPresenter;
import com.lorrarex.kratos.view.fragment.HandselListFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {HandselListModule.class})
public interface HandselListComponent {

    HandselListFragment inject(HandselListFragment fragment);

    HandselPresenter getPresenter();

}
