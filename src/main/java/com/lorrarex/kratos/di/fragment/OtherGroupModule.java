/*
 * Holds one OtherGroupFragment and provides it to the dependency graph, plus a GroupListPresenter
 * that has the fragment attached as its view.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupListPresenter;
import com.lorrarex.kratos.view.fragment.OtherGroupFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherGroupModule {

    private OtherGroupFragment fragment;

    public OtherGroupModule(OtherGroupFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    OtherGroupFragment provideOtherGroupFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    GroupListPresenter provideOtherGroupPresenter() {
        // Each call yields a fresh presenter, bound to the stored fragment before it is returned.
        GroupListPresenter presenter = new GroupListPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
