/*
 * Dagger module that holds a single GroupCessionFragment and provides it, plus a
 * GroupCessionPresenter bound to it. Both bindings are under FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.view.fragment.GroupCessionFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupCessionModule {

    private GroupCessionFragment fragment;

    public GroupCessionModule(GroupCessionFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    GroupCessionFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    GroupCessionPresenter providePresenter() {
        GroupCessionPresenter presenter = new GroupCessionPresenter();
        // The presenter is attached to the stored fragment before it is handed out, so callers
        // never see an unattached presenter.
        presenter.attachView(fragment);
        return presenter;
    }
}
