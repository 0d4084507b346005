/*
 * Holds a DiscoverFragment and publishes it as a FragmentScope binding, along with a
 * FeedPagerPresenter attached to that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.FeedPagerPresenter;
import com.lorrarex.kratos.view.fragment.DiscoverFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoverFragmentModule {

    private DiscoverFragment fragment;

    public DiscoverFragmentModule(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    DiscoverFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    FeedPagerPresenter providePresenter() {
        // Every call makes a distinct presenter, so one-per-scope behavior must come from a cache
        // around this binding.
        FeedPagerPresenter presenter = new FeedPagerPresenter();
        // Attaching here hands callers a presenter already tied to the stored fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
