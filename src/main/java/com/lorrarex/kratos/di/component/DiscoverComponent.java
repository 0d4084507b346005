/*
 * Dagger component in FragmentScope over DiscoverFragmentModule: inject fills a DiscoverFragment's
 * injected members and returns it, and getPresenter yields a FeedPagerPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.DiscoverFragmentModule;
import com.lorrarex.kratos.presenter.FeedPagerPresenter;
import com.lorrarex.kratos.view.fragment.DiscoverFragment;
import dagger.Component;

@FragmentScope
@Component(modules = DiscoverFragmentModule.class)
public interface DiscoverComponent {

    DiscoverFragment inject(DiscoverFragment fragment);

    FeedPagerPresenter getPresenter();

}
