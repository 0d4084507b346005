/*
 * Dagger module for one RecommendFragment. provideFragment returns it, and providePresenter
 * creates a RecommendPresenter attached to that same fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.RecommendPresenter;
import com.lorrarex.kratos.view.fragment.RecommendFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {
    private RecommendFragment fragment;

    public RecommendModule(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    RecommendFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    RecommendPresenter providePresenter() {
        // A new presenter is made per call. Sharing one across the fragment scope relies on the
        // component's scoping of this @FragmentScope binding.
        RecommendPresenter recommendPresenter = new RecommendPresenter();
        recommendPresenter.attachView(fragment);
        return recommendPresenter;
    }
}
