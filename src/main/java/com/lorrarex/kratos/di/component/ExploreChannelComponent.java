/*
 * Dagger component in FragmentScope built from ExploreChannelModule: inject populates an
 * ExploreChannelFragment's injected members and returns that fragment, and getPresenter yields an
 * ExploreChannelPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ExploreChannelModule;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.fragment.ExploreChannelFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {ExploreChannelModule.class})
public interface ExploreChannelComponent {

    ExploreChannelFragment inject(ExploreChannelFragment fragment);

    ExploreChannelPresenter getPresenter();

}
