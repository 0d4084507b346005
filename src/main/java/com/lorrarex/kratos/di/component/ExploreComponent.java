/*
 * Dagger component in FragmentScope over ExploreFragmentModule: inject fills an ExploreFragment's
 * injected members and returns it, while getPresenter supplies an ExploreFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ExploreFragmentModule;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;
import com.lorrarex.kratos.view.fragment.ExploreFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {ExploreFragmentModule.class})
public interface ExploreComponent {

    ExploreFragment inject(ExploreFragment fragment);

    ExploreFragmentPresenter getPresenter();
}
