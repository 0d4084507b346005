/*
 * Dagger module that binds one GroupManagerFragment and a GroupMemberListPresenter attached to it,
 * both under FragmentScope. The presenter type differs from the module's name, so this module is
 * where that pairing is decided.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupMemberListPresenter;
import com.lorrarex.kratos.view.fragment.GroupManagerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupManagerModule {

    private GroupManagerFragment fragment;

    public GroupManagerModule(GroupManagerFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    GroupManagerFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    GroupMemberListPresenter providePresenter() {
        GroupMemberListPresenter presenter = new GroupMemberListPresenter();
        // attachView runs before return, so the presenter is already bound to this fragment when
        // it is injected.
        presenter.attachView(fragment);
        return presenter;
    }
}
