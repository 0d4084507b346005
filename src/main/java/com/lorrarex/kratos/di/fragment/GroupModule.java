/*
 * Holds the GroupFragment passed to its constructor as the single fragment this module provides.
 * Both bindings are FragmentScope, and the presenter reads that same field.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.MyGroupListPresenter;
import com.lorrarex.kratos.view.fragment.GroupFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the group fragment and a MyGroupListPresenter attached to it.
 */
@Module
public class GroupModule {

    private GroupFragment fragment;

    public GroupModule(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    GroupFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    MyGroupListPresenter providePresenter() {
        MyGroupListPresenter presenter = new MyGroupListPresenter();
        // Attaching here, before return, ensures the presenter is bound to the stored fragment;
        // the fragment is passed exactly as it was stored.
        presenter.attachView(fragment);
        return presenter;
    }
}
