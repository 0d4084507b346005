/*
 * Dagger module built around one ApplyGroupFragment. It supplies that fragment and a
 * GroupMemberPresenter attached to it, so the view and presenter bindings in a component share one
 * fragment instance.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupMemberPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupFragment;

import dagger.Module;
import dagger.Provides;

@Module public class ApplyGroupModule {
    private ApplyGroupFragment fragment;

    public ApplyGroupModule(ApplyGroupFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    ApplyGroupFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    GroupMemberPresenter providePresenter() {
        // A new presenter is built on each call and attached to the fragment before it is
        // returned.
        GroupMemberPresenter presenter = new GroupMemberPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
